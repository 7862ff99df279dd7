/*
 * Around-advice closure used under the single-call guard: run casts args[0] to the completion and
 * calls success_aroundBody0, which hands the synced list to the caller.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$6$1$AjcClosure1 extends AroundClosure {
  public AliyunNasExtension$6$1$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    AliyunNasExtension$6$1.success_aroundBody0((AliyunNasExtension$6$1)args[0]);
    return null;
  }
}
