/*
 * Wraps a pending delete-failure call for the AsyncBackupAspect advice; proceeding runs
 * fail_aroundBody6, which adds the CompletionSingleCallAspect layer before fail_aroundBody4 writes
 * the error and releases the chain.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

// Around-closure that runs fail() through CompletionSingleCallAspect.
public class AliyunEbsPrimaryStorageBase$13$1$AjcClosure7 extends AroundClosure{
    public AliyunEbsPrimaryStorageBase$13$1$AjcClosure7(Object[] args) {super(args);}

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$13$1.fail_aroundBody6(
            (AliyunEbsPrimaryStorageBase$13$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
