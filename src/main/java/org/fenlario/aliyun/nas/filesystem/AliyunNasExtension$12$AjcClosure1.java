/*
 * Closure for the error handler: run forwards the handler from its args[0], the ErrorCode at
 * state[1] and the data map at state[2] to handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$12$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$12$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasExtension$12.handle_aroundBody0((AliyunNasExtension$12) args[0], (ErrorCode) state[1], (Map) state[2]);
        return null;
    }
}
