/*
 * Holds the base and the DownloadVolumeMsg of a handler call, so that around advice can replay the
 * call through run().
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.backup.DownloadVolumeMsg;

public class AliyunEbsBackupStorageBase$AjcClosure7 extends AroundClosure {
    public AliyunEbsBackupStorageBase$AjcClosure7(Object[] os) {
        super(os);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state must be base, message, join point, in that order. The args parameter is not
        // read, and null is returned because the body is void.
        AliyunEbsBackupStorageBase.handle_aroundBody6((AliyunEbsBackupStorageBase)state[0], (DownloadVolumeMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
