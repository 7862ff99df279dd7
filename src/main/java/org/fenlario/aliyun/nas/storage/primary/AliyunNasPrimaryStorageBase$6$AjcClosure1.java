/*
 * AspectJ around closure for the delete-bits completion: run casts args[0] to
 * AliyunNasPrimaryStorageBase$6, calls success_aroundBody0, which sends the stored reply, and
 * returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$6$AjcClosure1 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$6$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = null;
        AliyunNasPrimaryStorageBase$6.success_aroundBody0((AliyunNasPrimaryStorageBase$6) args[0]);
        return result;
    }
}
