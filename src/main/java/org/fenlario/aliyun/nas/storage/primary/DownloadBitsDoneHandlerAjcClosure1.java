/*
 * Around-closure calling handle_aroundBody0 with the handler from args[0] and the flow data map
 * captured in state slot 1, when the around advice proceeds.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class DownloadBitsDoneHandlerAjcClosure1 extends AroundClosure
{

  public Object
  run(Object[] args)
  {
    Object[] state = getState();

    DownloadBitsDoneHandler.handle_aroundBody0((DownloadBitsDoneHandler) args[0], (Map) state[1]);

    return null;
  }

  public DownloadBitsDoneHandlerAjcClosure1(Object[] state)
  {
    super(state);
  }
}
