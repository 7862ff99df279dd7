/*
 * Holds the base and the DownloadImageMsg of a handler call, so that around advice can replay the
 * call through run().
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.backup.DownloadImageMsg;

public class AliyunEbsBackupStorageBase$AjcClosure5 extends AroundClosure {
    public AliyunEbsBackupStorageBase$AjcClosure5(Object[] os) {
        super(os);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state must be base, message, join point. The args parameter is not read, and the
        // void body leaves null as the result.
        AliyunEbsBackupStorageBase.handle_aroundBody4((AliyunEbsBackupStorageBase)state[0], (DownloadImageMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
