/*
 * Around-closure whose run calls success_aroundBody2 with the completion from args[0]; it takes
 * nothing from the captured state and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$19$1$AjcClosure3 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$19$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$19$1.success_aroundBody2((AliyunNasPrimaryStorageBase$19$1) args[0]);
        return null;
    }
}
