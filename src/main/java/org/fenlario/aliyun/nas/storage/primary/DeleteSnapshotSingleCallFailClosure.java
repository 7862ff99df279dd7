/*
 * Innermost failure step for DeleteSnapshotCompletion: run casts args[0] to the completion, takes
 * the error code from captured state[1], and calls failReply, which sets the error and sends the
 * reply.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DeleteSnapshotSingleCallFailClosure extends AroundClosure {
    public DeleteSnapshotSingleCallFailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        DeleteSnapshotCompletion.failReply((DeleteSnapshotCompletion)args[0],(ErrorCode)state[1]);
        return null;
    }
}
