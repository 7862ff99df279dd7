/*
 * AspectJ around closure: run casts args[0] to AliyunNasPrimaryStorageBase$7, calls its static
 * success_aroundBody2 and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$7$AjcClosure3 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$7$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = null;
        AliyunNasPrimaryStorageBase$7.success_aroundBody2((AliyunNasPrimaryStorageBase$7) args[0]);
        return result;
    }
}
