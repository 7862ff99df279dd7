/*
 * Around-closure run by the CompletionSingleCallAspect advice in
 * AliyunKvmBackend$10.success_aroundBody2; proceeding calls success_aroundBody0, which ends the
 * wrapped completion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$10$AjcClosure1 extends AroundClosure {

    public AliyunKvmBackend$10$AjcClosure1(java.lang.Object[] args) {
        super(args);

    }

    public Object run(Object[] args) {

        Object[] state = this.state;
        AliyunKvmBackend$10.success_aroundBody0((AliyunKvmBackend$10) args[0]);
        return null;

    }
}
