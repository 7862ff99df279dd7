/*
 * Around-advice closure for AliyunNasExtension$5.handle: run reads the handler from args[0], and
 * the error code and data map from state slots 1 and 2, then calls handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$5$AjcClosure1 extends AroundClosure {
  public AliyunNasExtension$5$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    AliyunNasExtension$5.handle_aroundBody0((AliyunNasExtension$5)args[0],(ErrorCode)state[1],(Map)state[2]);
    return null;
  }
}
