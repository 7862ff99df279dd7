/*
 * Innermost failure closure for volume-from-snapshot; running it sends the error reply through
 * CreateVolumeFromSnapshotCompletion.replyFail.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class CreateVolumeFromSnapshotCompletionReplyFailClosure extends AroundClosure{
    public CreateVolumeFromSnapshotCompletionReplyFailClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Completion from args[0], error code from captured state slot 1.
        CreateVolumeFromSnapshotCompletion.replyFail((CreateVolumeFromSnapshotCompletion) args[0], (ErrorCode) this.state[1]);
        return null;
    }
}
