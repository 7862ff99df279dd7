/*
 * Around-advice closure for $29: it calls handle_aroundBody0 with the handler from args slot 0 and
 * the flow data from slot 1 of its captured state.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$29$AjcClosure1 extends AroundClosure {
    public AliyunNasBase$29$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasBase$29.handle_aroundBody0((AliyunNasBase$29) args[0], (Map) state[1]);
        return null;
    }
}
