/*
 * Outer failure closure for volume-from-snapshot, given to the async-backup advice; running it
 * moves on to the single-call layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class CreateVolumeFromSnapshotCompletionSingleCallFailClosure extends AroundClosure{
    public CreateVolumeFromSnapshotCompletionSingleCallFailClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Forwards to singleCallFail, using the error code stored in state slot 1.
        CreateVolumeFromSnapshotCompletion.singleCallFail((CreateVolumeFromSnapshotCompletion) args[0], (ErrorCode) this.state[1]);
        return null;
    }
}
