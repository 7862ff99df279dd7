/*
 * Outer success closure reached from the AsyncBackupAspect advice. It calls success_aroundBody2 on
 * the completion in slot 0.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$25$1$AjcClosure3 extends AroundClosure {
    public AliyunNasBase$25$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$25$1.success_aroundBody2((AliyunNasBase$25$1) args[0]);
        return null;
    }
}
