/*
 * Around closure that casts args[0] to AliyunNasPrimaryStorageBase$15 and captured state[1] to a
 * String, then calls success_aroundBody0 with them; run always returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class StringReturnSingleCallSuccessClosure extends AroundClosure {
    public StringReturnSingleCallSuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunNasPrimaryStorageBase$15.success_aroundBody0((AliyunNasPrimaryStorageBase$15)args[0],(String)state[1]);
        return null;
    }
}
