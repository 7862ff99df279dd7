/*
 * Around closure whose run calls the static success_aroundBody2 on
 * AliyunNasPrimaryStorageBase$20$1$1, casting args[0] to that class, and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$20$1$1$AjcClosure3 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$20$1$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$20$1$1.success_aroundBody2((AliyunNasPrimaryStorageBase$20$1$1)args[0]);
        return null;
    }
}
