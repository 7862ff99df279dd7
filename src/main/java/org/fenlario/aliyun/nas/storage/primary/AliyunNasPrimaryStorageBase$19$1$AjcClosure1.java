/*
 * Around-closure whose run calls success_aroundBody0 with the completion from args[0]; it takes
 * nothing from the captured state and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$19$1$AjcClosure1 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$19$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$19$1.success_aroundBody0((AliyunNasPrimaryStorageBase$19$1) args[0]);
        return null;
    }
}
