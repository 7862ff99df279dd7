/*
 * Around-advice closure for the inner step of fail. Proceeding calls fail_aroundBody4, which fails
 * the flow trigger with the error code held in state[1]; the instance is read from args[0].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$15$7$1$1$AjcClosure5 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$15$7$1$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;

        AliyunEbsPrimaryStorageBase$15$7$1$1.fail_aroundBody4((AliyunEbsPrimaryStorageBase$15$7$1$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
