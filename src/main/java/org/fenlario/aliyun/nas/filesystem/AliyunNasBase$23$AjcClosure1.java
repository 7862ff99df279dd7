/*
 * Around closure that, once the AsyncBackupAspect advice proceeds, calls handle_aroundBody0 with
 * the handler in slot 0 and the flow data map in state slot 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$23$AjcClosure1 extends AroundClosure {
    public AliyunNasBase$23$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$23.handle_aroundBody0((AliyunNasBase$23) args[0], (Map) state[1]);
        return null;
    }
}
