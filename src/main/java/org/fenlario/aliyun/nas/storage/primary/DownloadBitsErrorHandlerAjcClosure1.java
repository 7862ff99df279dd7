/*
 * Around-closure calling handle_aroundBody0 with the handler from args[0], plus the ErrorCode and
 * flow data map captured in state slots 1 and 2.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DownloadBitsErrorHandlerAjcClosure1 extends AroundClosure
{

  public Object
  run(Object[] args)
  {
    Object[] state = getState();

    DownloadBitsErrorHandler.handle_aroundBody0((DownloadBitsErrorHandler) args[0], (ErrorCode) state[1], (Map) state[2]);

    return null;
  }

  public DownloadBitsErrorHandlerAjcClosure1(Object[] state)
  {
    super(state);
  }
}
