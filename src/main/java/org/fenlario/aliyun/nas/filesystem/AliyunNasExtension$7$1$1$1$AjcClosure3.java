package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$7$1$1$1$AjcClosure3 extends AroundClosure {
  public AliyunNasExtension$7$1$1$1$AjcClosure3(Object[] args) {
    super(args);
  }

  /**
   * Calls success_aroundBody2 on the instance in args[0]. The closure always returns null.
   */
  public Object run(Object[] args) {
    Object[] state = super.state;
    AliyunNasExtension$7$1$1$1.success_aroundBody2((AliyunNasExtension$7$1$1$1)args[0]);
    return null;
  }
}
