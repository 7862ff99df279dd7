/*
 * Outer failure step for DeleteSnapshotCompletion: run casts the advice's args[0] to the
 * completion, reads the error code from captured state[1], and calls failSingleCall.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DeleteSnapshotFailClosure extends AroundClosure {
    public DeleteSnapshotFailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        DeleteSnapshotCompletion.failSingleCall((DeleteSnapshotCompletion)args[0],(ErrorCode)state[1]);
        return null;
    }
}
