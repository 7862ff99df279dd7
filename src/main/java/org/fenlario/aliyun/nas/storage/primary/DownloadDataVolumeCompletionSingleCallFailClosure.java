/*
 * Closure whose run calls AliyunNasPrimaryStorageBase$4.fail_aroundBody6 with the object from
 * args[0].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class DownloadDataVolumeCompletionSingleCallFailClosure extends AroundClosure{
    public DownloadDataVolumeCompletionSingleCallFailClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Error code comes from state slot 1; the target is a different body method from that of
        // the reply-fail closure.
        AliyunNasPrimaryStorageBase$4.fail_aroundBody6((AliyunNasPrimaryStorageBase$4) args[0], (ErrorCode) this.state[1]);
        return null;
    }
}
