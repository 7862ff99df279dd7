/*
 * Around closure for the done handler: run takes the handler from args[0] and the flow data map
 * from captured state slot 1, then calls handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$35$1$2$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$35$1$2$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state2 = this.state;
        AliyunKvmBackend$35$1$2.handle_aroundBody0((AliyunKvmBackend$35$1$2) args[0], (Map) state2[1]);
        return null;
    }
}
