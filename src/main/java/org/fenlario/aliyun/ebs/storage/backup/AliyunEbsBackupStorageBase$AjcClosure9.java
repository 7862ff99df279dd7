/*
 * Captures a pending deleteBits call on AliyunEbsBackupStorageBase with its
 * DeleteBitsOnBackupStorageMsg and Completion, so that around advice can run the call later
 * through run().
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.backup.DeleteBitsOnBackupStorageMsg;

public class AliyunEbsBackupStorageBase$AjcClosure9 extends AroundClosure {
    public AliyunEbsBackupStorageBase$AjcClosure9(Object[] os) {
        super(os);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the state order: base, message, completion, join point. The
        // completion reports the outcome of the deletion, so run returns null.
        AliyunEbsBackupStorageBase.deleteBits_aroundBody8((AliyunEbsBackupStorageBase)state[0], (DeleteBitsOnBackupStorageMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
