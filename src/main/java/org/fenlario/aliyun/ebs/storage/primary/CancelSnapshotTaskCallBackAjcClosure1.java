/*
 * Closure handed to the AsyncBackupAspect around advice; run casts its arguments back and calls
 * CancelSnapshotTaskCallBack.runBody, returning null since the body is void.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class CancelSnapshotTaskCallBackAjcClosure1 extends AroundClosure {
    public CancelSnapshotTaskCallBackAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CancelSnapshotTaskCallBack.runBody((CancelSnapshotTaskCallBack) args[0], (MessageReply) state[1]);
        return null;
    }
}
