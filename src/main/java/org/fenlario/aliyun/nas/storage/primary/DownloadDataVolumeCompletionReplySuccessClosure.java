/*
 * Closure whose run calls AliyunNasPrimaryStorageBase$4.success_aroundBody0 with the object from
 * args[0].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageReply;

public class DownloadDataVolumeCompletionReplySuccessClosure extends AroundClosure{
    public DownloadDataVolumeCompletionReplySuccessClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // The DownloadDataVolumeToPrimaryStorageReply is taken from captured state slot 1; the
        // method returns null.
        AliyunNasPrimaryStorageBase$4.success_aroundBody0((AliyunNasPrimaryStorageBase$4) args[0], (DownloadDataVolumeToPrimaryStorageReply) this.state[1]);
        return null;
    }
}
