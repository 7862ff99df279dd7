/*
 * Outer closure on the success path. run() calls success_aroundBody2, which wraps the success body
 * in the single-call advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$11$1$AjcClosure3 extends AroundClosure {
    public AliyunNasBase$11$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$11$1.success_aroundBody2((AliyunNasBase$11$1) args[0]);
        return null;
    }
}
