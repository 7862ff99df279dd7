/*
 * Around closure that casts the advice's args[0] to AliyunNasPrimaryStorageBase$15 and its
 * captured state[1] to an ErrorCode, then passes both to that class's static fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class StringReturnFailClosure extends AroundClosure {
    public StringReturnFailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunNasPrimaryStorageBase$15.fail_aroundBody6((AliyunNasPrimaryStorageBase$15)args[0],(ErrorCode)state[1]);
        return null;
    }
}
