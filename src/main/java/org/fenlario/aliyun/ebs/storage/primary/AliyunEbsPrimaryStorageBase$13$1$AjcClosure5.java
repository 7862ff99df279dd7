/*
 * Carries the completion and ErrorCode of a failed volume-bits delete; proceeding from the
 * CompletionSingleCallAspect advice runs fail_aroundBody4, which sets the error, sends the reply
 * and advances the chain.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

// Around-closure that runs the body of fail().
public class AliyunEbsPrimaryStorageBase$13$1$AjcClosure5 extends AroundClosure{
    public AliyunEbsPrimaryStorageBase$13$1$AjcClosure5(Object[] args) {super(args);}

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$13$1.fail_aroundBody4(
            (AliyunEbsPrimaryStorageBase$13$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
