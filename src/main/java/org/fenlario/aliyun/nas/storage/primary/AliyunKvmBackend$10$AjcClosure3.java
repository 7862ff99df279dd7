/*
 * Around-closure handed to the AsyncBackupAspect advice by AliyunKvmBackend$10.success; proceeding
 * calls success_aroundBody2, which adds the CompletionSingleCallAspect layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$10$AjcClosure3 extends AroundClosure {

    public AliyunKvmBackend$10$AjcClosure3(java.lang.Object[] args) {
        super(args);

    }

    public Object run(Object[] args) {

        Object[] state = this.state;
        AliyunKvmBackend$10.success_aroundBody2((AliyunKvmBackend$10) args[0]);
        return null;

    }

}
