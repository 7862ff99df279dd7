/*
 * Around closure that casts args[0] to AliyunNasPrimaryStorageBase$15 and captured state[1] to an
 * ErrorCode, then hands both to fail_aroundBody4; index 0 of the captured state is not read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class StringReturnSingleCallFailClosure extends AroundClosure {
    public StringReturnSingleCallFailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunNasPrimaryStorageBase$15.fail_aroundBody4((AliyunNasPrimaryStorageBase$15)args[0],(ErrorCode)state[1]);
        return null;
    }
}
