/*
 * Around-advice closure for AliyunNasExtension$6.run: run takes the callback from args[0] and the
 * message reply from state slot 1, then calls run_aroundBody0.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunNasExtension$6$AjcClosure1 extends AroundClosure {
  public AliyunNasExtension$6$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    AliyunNasExtension$6.run_aroundBody0((AliyunNasExtension$6)args[0],(MessageReply)state[1]);
    return null;
  }
}
