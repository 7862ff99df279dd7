/*
 * Around-advice closure for AliyunNasExtension$4.handle: run takes the handler from args[0] and
 * the data map from state slot 1, then calls handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$4$AjcClosure1 extends AroundClosure {
  public AliyunNasExtension$4$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    AliyunNasExtension$4.handle_aroundBody0((AliyunNasExtension$4)args[0],(Map)state[1]);
    return null;
  }
}
