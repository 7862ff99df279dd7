/*
 * Captures a pending AliyunEbsBackupStorageBase call that takes two strings and a
 * ReturnValueCompletion, so that around advice can run it later through run().
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;

public class AliyunEbsBackupStorageBase$AjcClosure43 extends AroundClosure {
    public AliyunEbsBackupStorageBase$AjcClosure43(Object[] os) {
        super(os);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two strings are passed on in their stored order, followed by the completion and the
        // join point. Swapping the strings would not fail the casts, but it would change the call.
        AliyunEbsBackupStorageBase.access$6_aroundBody42((AliyunEbsBackupStorageBase)state[0], (String)state[1], (String)state[2], (ReturnValueCompletion)state[3], (JoinPoint)state[4]);
        return null;
    }
}
