/*
 * Closure that runs success_aroundBody0, the step that moves the flow trigger on, with the
 * completion taken from the advice's args.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$5$1$AjcClosure1 extends AroundClosure {
    public AliyunNasBase$5$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasBase$5$1.success_aroundBody0((AliyunNasBase$5$1) args[0]);
        return null;
    }
}
