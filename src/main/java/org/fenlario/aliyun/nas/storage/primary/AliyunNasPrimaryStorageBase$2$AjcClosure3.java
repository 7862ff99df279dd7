/*
 * Around closure through which AsyncBackupAspect reaches success_aroundBody2, which adds the
 * CompletionSingleCallAspect layer; the callback comes from args[0].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$2$AjcClosure3 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$2$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$2.success_aroundBody2((AliyunNasPrimaryStorageBase$2)args[0]);
        return null;
    }
}
