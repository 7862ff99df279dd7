/*
 * Closure that runs success_aroundBody2, which wraps the success step in the single-call advice;
 * the completion comes from the advice's args.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$5$1$AjcClosure3 extends AroundClosure {
    public AliyunNasBase$5$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasBase$5$1.success_aroundBody2((AliyunNasBase$5$1) args[0]);
        return null;
    }
}
