/*
 * Around closure that passes args[0], cast to AliyunNasPrimaryStorageBase$15, and captured
 * state[1], cast to a String, to success_aroundBody2, then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class StringReturnSuccessClosure extends AroundClosure {
    public StringReturnSuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunNasPrimaryStorageBase$15.success_aroundBody2((AliyunNasPrimaryStorageBase$15)args[0],(String)state[1]);
        return null;
    }
}
