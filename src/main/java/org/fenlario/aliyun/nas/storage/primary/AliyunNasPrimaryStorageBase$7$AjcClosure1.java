/*
 * AspectJ around closure: run casts args[0] to AliyunNasPrimaryStorageBase$7, calls its static
 * success_aroundBody0 and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$7$AjcClosure1 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$7$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = null;
        AliyunNasPrimaryStorageBase$7.success_aroundBody0((AliyunNasPrimaryStorageBase$7) args[0]);
        return result;
    }
}
