/*
 * Closure for the error handler: proceeding runs handle_aroundBody0 with the error code from slot
 * 1 and the flow data from slot 2 of the captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$28$5$AjcClosure1 extends AroundClosure { 
    public AliyunKvmBackend$28$5$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunKvmBackend$28$5.handle_aroundBody0((AliyunKvmBackend$28$5) args[0], (ErrorCode) state[1], (Map) state[2]);
        return null;
    }
}
