/*
 * Innermost closure on the success path of the rule-deletion completion. run() calls
 * success_aroundBody0, which publishes the event and advances the chain.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$11$1$AjcClosure1 extends AroundClosure {
    public AliyunNasBase$11$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$11$1.success_aroundBody0((AliyunNasBase$11$1) args[0]);
        return null;
    }
}
