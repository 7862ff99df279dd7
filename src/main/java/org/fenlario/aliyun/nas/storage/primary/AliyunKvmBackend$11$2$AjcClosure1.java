/*
 * Around-closure run by the CompletionSingleCallAspect advice in
 * AliyunKvmBackend$11$2.done_aroundBody2; proceeding calls done_aroundBody0, which deletes the tag
 * and continues the rollback.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$11$2$AjcClosure1 extends AroundClosure {

    public AliyunKvmBackend$11$2$AjcClosure1(java.lang.Object[] args) {
        super(args);

    }

    public Object run(java.lang.Object[] args) {

        Object[] state = this.state;
        AliyunKvmBackend$11$2.done_aroundBody0((AliyunKvmBackend$11$2) args[0]);
        return null;

    }

}
