/*
 * Wraps a pending success call so the AsyncBackupAspect advice can proceed into
 * success_aroundBody2, which then adds the CompletionSingleCallAspect layer before the reply is
 * sent.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs success() through CompletionSingleCallAspect.
public class AliyunEbsPrimaryStorageBase$12$1$AjcClosure3 extends AroundClosure{
    public AliyunEbsPrimaryStorageBase$12$1$AjcClosure3(Object[] args) {super(args);}

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$12$1.success_aroundBody2(
            (AliyunEbsPrimaryStorageBase$12$1) args[0], (String) state[1]);
        return null;
    }
}
