/*
 * Outer snapshot failure closure, given to the async-backup advice; running it moves on to the
 * single-call layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class TakeSnapshotCompletionSingleCallFailClosure extends AroundClosure{
    public TakeSnapshotCompletionSingleCallFailClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Forwards the error code from state slot 1 to singleCallFail.
        TakeSnapshotCompletion.singleCallFail((TakeSnapshotCompletion) args[0], (ErrorCode) this.state[1]);
        return null;
    }
}
