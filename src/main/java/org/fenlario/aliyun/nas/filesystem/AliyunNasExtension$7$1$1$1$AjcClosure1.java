package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$7$1$1$1$AjcClosure1 extends AroundClosure {
  public AliyunNasExtension$7$1$1$1$AjcClosure1(Object[] args) {
    super(args);
  }

  /**
   * Calls success_aroundBody0 on the instance taken from args[0]. Nothing else is read.
   */
  public Object run(Object[] args) {
    Object[] state = super.state;
    AliyunNasExtension$7$1$1$1.success_aroundBody0((AliyunNasExtension$7$1$1$1)args[0]);
    return null;
  }
}
