/*
 * Closure whose run calls AliyunNasPrimaryStorageBase$4.fail_aroundBody4 with the object from
 * args[0].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DownloadDataVolumeCompletionReplyFailClosure extends AroundClosure{
    public DownloadDataVolumeCompletionReplyFailClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Error code is taken from captured state slot 1; the method returns null.
        AliyunNasPrimaryStorageBase$4.fail_aroundBody4((AliyunNasPrimaryStorageBase$4) args[0], (ErrorCode) this.state[1]);
        return null;
    }
}
