/*
 * Closure that the async-backup advice on success proceeds through to reach success_aroundBody2,
 * the single-call guarded path.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasMountTargetBase$21$1$AjcClosure3 extends AroundClosure {
   public AliyunNasMountTargetBase$21$1$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      AliyunNasMountTargetBase$21$1.success_aroundBody2((AliyunNasMountTargetBase$21$1)args[0]);
      return null;
   }
}
