/*
 * AspectJ around closure whose run takes the callback from its argument array and calls
 * success_aroundBody0, which sends the reply; it returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$26$AjcClosure1 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$26$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$26.success_aroundBody0((AliyunNasPrimaryStorageBase$26) args[0]);
        return null;
    }
}
