/*
 * Around closure for a merge-snapshot completion. Its run calls
 * MergeVolumeSnapshotCompletion.successReply with the completion from args[0], passes no result
 * value, and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$12$AjcClosure1 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$12$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MergeVolumeSnapshotCompletion.successReply((MergeVolumeSnapshotCompletion) args[0]);
        return null;
    }
}
