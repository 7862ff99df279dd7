/*
 * Outer closure of the success path. AsyncBackupAspect runs it to reach success_aroundBody2, which
 * adds the single-call advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasMountTargetBase$13$1$AjcClosure3 extends AroundClosure {
   public AliyunNasMountTargetBase$13$1$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = (Object[])((Object[])this.state);
      AliyunNasMountTargetBase$13$1.success_aroundBody2((AliyunNasMountTargetBase$13$1)args[0]);
      return null;
   }
}
