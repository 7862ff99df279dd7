/*
 * Closure for this handler: run passes the handler from its args[0] and the flow data map from
 * state[1] to handle_aroundBody0, which starts the cleanup cascade.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$11$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$11$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasExtension$11.handle_aroundBody0((AliyunNasExtension$11) args[0], (Map) state[1]);
        return null;
    }
}
