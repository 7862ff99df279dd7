/*
 * Around-closure for the CompletionSingleCallAspect success advice. Running it calls
 * success_aroundBody0, which passes success on to the wrapped completion.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$26$1$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$26$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasExtension$26$1.success_aroundBody0((AliyunNasExtension$26$1) args[0]);
        return null;
    }
}
