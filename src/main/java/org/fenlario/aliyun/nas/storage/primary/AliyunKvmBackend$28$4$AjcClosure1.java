/*
 * Closure for the done handler: proceeding runs handle_aroundBody0, which reports success, with
 * the data map read from slot 1 of the captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$28$4$AjcClosure1 extends AroundClosure { 
    public AliyunKvmBackend$28$4$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunKvmBackend$28$4.handle_aroundBody0((AliyunKvmBackend$28$4) args[0], (Map) state[1]);
        return null;
    }
}
