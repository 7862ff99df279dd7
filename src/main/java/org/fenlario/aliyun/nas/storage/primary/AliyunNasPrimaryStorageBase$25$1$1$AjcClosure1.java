/*
 * Lets an AspectJ around advice run success_aroundBody0 of AliyunNasPrimaryStorageBase$25$1$1; run
 * takes that object from args[0] and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$25$1$1$AjcClosure1 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$25$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$25$1$1.success_aroundBody0((AliyunNasPrimaryStorageBase$25$1$1) args[0]);
        return null;
    }
}
