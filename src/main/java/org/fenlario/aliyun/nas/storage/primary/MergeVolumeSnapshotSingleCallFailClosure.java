/*
 * Innermost failure step for MergeVolumeSnapshotCompletion: run takes the completion from args[0]
 * and the error code from captured state[1], then calls failReply, which sets the error and sends
 * the reply.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class MergeVolumeSnapshotSingleCallFailClosure extends AroundClosure {
    public MergeVolumeSnapshotSingleCallFailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        MergeVolumeSnapshotCompletion.failReply((MergeVolumeSnapshotCompletion)args[0],(ErrorCode)state[1]);
        return null;
    }
}
