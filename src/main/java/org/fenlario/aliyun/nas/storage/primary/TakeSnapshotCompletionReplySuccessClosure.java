/*
 * Innermost snapshot success closure; running it sends the reply through
 * TakeSnapshotCompletion.replySuccess.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.TakeSnapshotReply;

public class TakeSnapshotCompletionReplySuccessClosure extends AroundClosure{
    public TakeSnapshotCompletionReplySuccessClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Completion from args[0], reply from captured state slot 1.
        TakeSnapshotCompletion.replySuccess((TakeSnapshotCompletion) args[0], (TakeSnapshotReply) this.state[1]);
        return null;
    }
}
