/*
 * Captures a pending AliyunEbsBackupStorageBase call for a DeleteBitsOnBackupStorageMsg together
 * with its Completion, so that around advice can run the call later through run().
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.backup.DeleteBitsOnBackupStorageMsg;

public class AliyunEbsBackupStorageBase$AjcClosure41 extends AroundClosure {
    public AliyunEbsBackupStorageBase$AjcClosure41(Object[] os) {
        super(os);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is base, message, completion, join point, and each cast depends on it.
        // Success or failure is reported through the completion, so run always returns null.
        AliyunEbsBackupStorageBase.access$4_aroundBody40((AliyunEbsBackupStorageBase)state[0], (DeleteBitsOnBackupStorageMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
