/*
 * Closure for the flow error handler's around advice. run() takes the handler from the passed
 * array and the error code and data map from stored state, then calls the handler body.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$10$AjcClosure1 extends AroundClosure {
    public AliyunNasBase$10$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$10.handle_aroundBody0((AliyunNasBase$10) args[0], (org.fenlario.header.errorcode.ErrorCode) state[1], (java.util.Map) state[2]);
        return null;
    }
}
