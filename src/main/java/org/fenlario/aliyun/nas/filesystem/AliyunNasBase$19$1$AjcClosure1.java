/*
 * Closure that calls AliyunNasBase$19$1.success_aroundBody0 with args[0] cast to that completion,
 * and returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$19$1$AjcClosure1 extends AroundClosure {
    public AliyunNasBase$19$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$19$1.success_aroundBody0((AliyunNasBase$19$1) args[0]);
        return null;
    }
}
