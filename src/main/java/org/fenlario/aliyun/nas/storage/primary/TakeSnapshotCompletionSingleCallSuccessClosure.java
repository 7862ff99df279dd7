/*
 * Outer snapshot success closure, given to the async-backup advice; running it moves on to the
 * single-call layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.TakeSnapshotReply;

public class TakeSnapshotCompletionSingleCallSuccessClosure extends AroundClosure{
    public TakeSnapshotCompletionSingleCallSuccessClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Forwards the reply from state slot 1 to singleCallSuccess.
        TakeSnapshotCompletion.singleCallSuccess((TakeSnapshotCompletion) args[0], (TakeSnapshotReply) this.state[1]);
        return null;
    }
}
