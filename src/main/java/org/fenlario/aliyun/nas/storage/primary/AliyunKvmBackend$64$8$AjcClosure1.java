/*
 * Around closure for the flow's done handler: it runs AliyunKvmBackend$64$8.handle_aroundBody0
 * with the handler taken from args[0] and the data Map kept at state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$64$8$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$64$8$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        AliyunKvmBackend$64$8.handle_aroundBody0((AliyunKvmBackend$64$8) args[0], (Map) this.state[1]);
        return null;
    }
}
