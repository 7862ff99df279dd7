/*
 * Innermost success step for RevertVolumeFromSnapshotCompletion: run casts args[0] to the
 * completion and reads the return value from captured state[1], the slot success() filled. It then
 * calls successReply, which sends that value on the bus.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;

public class RevertVolumeFromSnapshotSingleCallSuccessClosure extends AroundClosure {
    public RevertVolumeFromSnapshotSingleCallSuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        RevertVolumeFromSnapshotCompletion.successReply((RevertVolumeFromSnapshotCompletion)args[0],(RevertVolumeFromSnapshotOnPrimaryStorageReply)state[1]);
        return null;
    }
}
