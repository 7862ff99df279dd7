/*
 * AspectJ around closure: run casts args[0] to AliyunNasPrimaryStorageBase$6 and calls
 * success_aroundBody2, which hands the work to CompletionSingleCallAspect; it returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$6$AjcClosure3 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$6$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = null;
        AliyunNasPrimaryStorageBase$6.success_aroundBody2((AliyunNasPrimaryStorageBase$6) args[0]);
        return result;
    }
}
