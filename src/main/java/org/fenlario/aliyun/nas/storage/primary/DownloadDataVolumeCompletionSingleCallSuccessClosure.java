/*
 * Closure whose run calls AliyunNasPrimaryStorageBase$4.success_aroundBody2 with the object from
 * args[0].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageReply;

public class DownloadDataVolumeCompletionSingleCallSuccessClosure extends AroundClosure{
    public DownloadDataVolumeCompletionSingleCallSuccessClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Reply comes from state slot 1; the target is a different body method from that of the
        // reply-success closure.
        AliyunNasPrimaryStorageBase$4.success_aroundBody2((AliyunNasPrimaryStorageBase$4) args[0], (DownloadDataVolumeToPrimaryStorageReply) this.state[1]);
        return null;
    }
}
