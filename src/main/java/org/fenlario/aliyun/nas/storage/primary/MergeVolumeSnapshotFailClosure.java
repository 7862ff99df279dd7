/*
 * Outer failure step for MergeVolumeSnapshotCompletion: run casts the advice's args[0] to the
 * completion, reads the error code from captured state[1], and calls failSingleCall to enter the
 * single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class MergeVolumeSnapshotFailClosure extends AroundClosure {
    public MergeVolumeSnapshotFailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        MergeVolumeSnapshotCompletion.failSingleCall((MergeVolumeSnapshotCompletion)args[0],(ErrorCode)state[1]);
        return null;
    }
}
