/*
 * Adapts AliyunKvmBackend$53$7.handle_aroundBody0 to an AroundClosure: the handler comes from the
 * args given to run, and the flow data map from state[1] of the array stored at construction;
 * returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$53$7$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$53$7$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$53$7.handle_aroundBody0((AliyunKvmBackend$53$7)args[0], (Map)state[1]);
        return null;
    }
}
