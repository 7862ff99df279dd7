/*
 * Inner success closure for the access-group completion. It calls success_aroundBody0 on the
 * completion in slot 0 after the single-call guard proceeds.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$25$1$AjcClosure1 extends AroundClosure {
    public AliyunNasBase$25$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$25$1.success_aroundBody0((AliyunNasBase$25$1) args[0]);
        return null;
    }
}
