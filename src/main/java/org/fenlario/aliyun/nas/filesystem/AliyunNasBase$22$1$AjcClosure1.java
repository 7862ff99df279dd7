/*
 * Around closure run when the CompletionSingleCallAspect advice proceeds. It calls
 * success_aroundBody0 on the completion in slot 0, which ends in trigger.next().
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$22$1$AjcClosure1 extends AroundClosure {
    public AliyunNasBase$22$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$22$1.success_aroundBody0((AliyunNasBase$22$1) args[0]);
        return null;
    }
}
