/*
 * Adapts an around-advice call into success_aroundBody0 of AliyunKvmBackend$30$1$2$1, the plain
 * success body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$30$1$2$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$30$1$2$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The callback comes from args[0] and the string result from captured state slot 1.
        AliyunKvmBackend$30$1$2$1.success_aroundBody0((AliyunKvmBackend$30$1$2$1)args[0], (String)state[1]);
        return null;
    }
}
