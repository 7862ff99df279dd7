/*
 * Around-advice closure used by fail(). Proceeding calls fail_aroundBody6, which wraps the real
 * fail body in single-call advice, passing the error code from state[1] and the instance from
 * args[0].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$15$7$1$1$AjcClosure7 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$15$7$1$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;

        AliyunEbsPrimaryStorageBase$15$7$1$1.fail_aroundBody6((AliyunEbsPrimaryStorageBase$15$7$1$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
