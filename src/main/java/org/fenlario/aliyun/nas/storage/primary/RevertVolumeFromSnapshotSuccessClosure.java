/*
 * Outer success step for RevertVolumeFromSnapshotCompletion: run takes the completion from the
 * advice's args[0] and the return value from captured state[1]. It passes both to
 * successSingleCall, which packs them into a new array for the single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;

public class RevertVolumeFromSnapshotSuccessClosure extends AroundClosure {
    public RevertVolumeFromSnapshotSuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        RevertVolumeFromSnapshotCompletion.successSingleCall((RevertVolumeFromSnapshotCompletion)args[0],(RevertVolumeFromSnapshotOnPrimaryStorageReply)state[1]);
        return null;
    }
}
