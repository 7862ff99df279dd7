/*
 * Innermost failure step for RevertVolumeFromSnapshotCompletion: run takes the completion from
 * args[0] and the error code from captured state[1], then calls failReply, which sets the error on
 * the stored reply and sends it.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class RevertVolumeFromSnapshotSingleCallFailClosure extends AroundClosure {
    public RevertVolumeFromSnapshotSingleCallFailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        RevertVolumeFromSnapshotCompletion.failReply((RevertVolumeFromSnapshotCompletion)args[0],(ErrorCode)state[1]);
        return null;
    }
}
