/*
 * Around-advice closure for AliyunNasExtension$6$1.success: run casts args[0] and calls
 * success_aroundBody2, which adds the single-call guard.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$6$1$AjcClosure3 extends AroundClosure {
  public AliyunNasExtension$6$1$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    AliyunNasExtension$6$1.success_aroundBody2((AliyunNasExtension$6$1)args[0]);
    return null;
  }
}
