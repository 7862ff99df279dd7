/*
 * Around closure for the merge-snapshot single-call step. Its run calls
 * MergeVolumeSnapshotCompletion.successSingleCall with the completion from args[0], passes no
 * result value, and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$12$AjcClosure3 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$12$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MergeVolumeSnapshotCompletion.successSingleCall((MergeVolumeSnapshotCompletion) args[0]);
        return null;
    }
}
