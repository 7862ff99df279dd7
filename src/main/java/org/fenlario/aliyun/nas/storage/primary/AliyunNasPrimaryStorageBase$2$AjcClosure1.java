/*
 * Around closure through which CompletionSingleCallAspect reaches success_aroundBody0, the delete
 * callback's real success body, with the callback taken from args[0].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasPrimaryStorageBase$2$AjcClosure1 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$2.success_aroundBody0((AliyunNasPrimaryStorageBase$2)args[0]);
        return null;
    }
}
