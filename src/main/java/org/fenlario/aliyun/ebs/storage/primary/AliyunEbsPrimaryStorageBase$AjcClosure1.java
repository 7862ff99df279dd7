/*
 * Around-advice closure that proceeds into getAvailableHostUuidForOperation_aroundBody0 with the
 * storage from the run arguments. It returns that method's result unchanged.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return AliyunEbsPrimaryStorageBase.getAvailableHostUuidForOperation_aroundBody0((AliyunEbsPrimaryStorageBase) args[0]);
    }
}
