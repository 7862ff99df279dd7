/*
 * Closure the AsyncBackupAspect proceeds through; run takes the callback from args[0] and the
 * MessageReply from index 1 of the constructor's state array. It then calls run_aroundBody0 and
 * returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class TakeSnapshotOnHypervisorCallBackAjcClosure1 extends AroundClosure {
  public TakeSnapshotOnHypervisorCallBackAjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);

    TakeSnapshotOnHypervisorCallBack.run_aroundBody0(((TakeSnapshotOnHypervisorCallBack) args[0]), ((MessageReply) state[1]));
    return null;
  }
}
