/*
 * Holds the state array the advice was given and, when run, replays the handler's call from that
 * array.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;
import java.util.Map;

/**
 * Runs AliyunKvmBackend$34.handle_aroundBody0 for the advice around it.
 */
public class AliyunKvmBackend$34$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$34$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the handler object, state[1] the ErrorCode and state[2] the Map; the run
        // arguments are ignored and the result is always null.
        AliyunKvmBackend$34.handle_aroundBody0((AliyunKvmBackend$34) state[0], (ErrorCode) state[1], (Map) state[2]);
        return null;
    }
}
