/*
 * Around-closure run by the CompletionSingleCallAspect advice in
 * AliyunKvmBackend$11$1.success_aroundBody2; proceeding calls success_aroundBody0 with the mount
 * target UUID held at state index 1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$11$1$AjcClosure1 extends AroundClosure {

    public AliyunKvmBackend$11$1$AjcClosure1(java.lang.Object[] args) {
        super(args);

    }

    public Object run(java.lang.Object[] args) {

        Object[] state = this.state;
        AliyunKvmBackend$11$1.success_aroundBody0((AliyunKvmBackend$11$1) args[0], (String) state[1]);
        return null;

    }

}
