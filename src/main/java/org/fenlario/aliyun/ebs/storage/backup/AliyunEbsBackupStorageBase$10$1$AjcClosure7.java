/*
 * Closure that runs fail_aroundBody6 of the $10$1 callback, passing that callback from args[0] and
 * the ErrorCode from slot 1 of the state array.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsBackupStorageBase$10$1$AjcClosure7 extends AroundClosure {
    public AliyunEbsBackupStorageBase$10$1$AjcClosure7(Object[] values) {
        super(values);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunEbsBackupStorageBase$10$1.fail_aroundBody6((AliyunEbsBackupStorageBase$10$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
