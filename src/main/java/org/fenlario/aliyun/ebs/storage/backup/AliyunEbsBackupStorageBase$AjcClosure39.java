/*
 * Captures a pending AliyunEbsBackupStorageBase call for a DownloadImageMsg together with its
 * ReturnValueCompletion, so that around advice can run the call later through run().
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.backup.DownloadImageMsg;

public class AliyunEbsBackupStorageBase$AjcClosure39 extends AroundClosure {
    public AliyunEbsBackupStorageBase$AjcClosure39(Object[] os) {
        super(os);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the caller building the array as base, message, completion, join
        // point. Any other order fails with a ClassCastException, and the completion, not the
        // return value, carries the outcome.
        AliyunEbsBackupStorageBase.access$2_aroundBody38((AliyunEbsBackupStorageBase)state[0], (DownloadImageMsg)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
