/*
 * Closure that runs success_aroundBody2 of the $10$1 callback, passing that callback from args[0]
 * and the String result from slot 1 of the state array.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsBackupStorageBase$10$1$AjcClosure3 extends AroundClosure {
    public AliyunEbsBackupStorageBase$10$1$AjcClosure3(Object[] values) {
        super(values);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunEbsBackupStorageBase$10$1.success_aroundBody2((AliyunEbsBackupStorageBase$10$1) args[0], (String) state[1]);
        return null;
    }
}
