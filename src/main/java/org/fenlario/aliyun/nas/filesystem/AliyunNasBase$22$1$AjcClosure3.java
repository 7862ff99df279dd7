/*
 * Around closure that the AsyncBackupAspect advice proceeds through. It calls success_aroundBody2
 * on the completion in slot 0, which adds the single-call guard.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$22$1$AjcClosure3 extends AroundClosure {
    public AliyunNasBase$22$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$22$1.success_aroundBody2((AliyunNasBase$22$1) args[0]);
        return null;
    }
}
