/*
 * Innermost closure on the success path of the deletion-check completion: when the single-call
 * aspect proceeds, run calls success_aroundBody0, which advances the flow trigger.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$1$1$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasExtension$1$1.success_aroundBody0((AliyunNasExtension$1$1) args[0]);
        return null;
    }
}
