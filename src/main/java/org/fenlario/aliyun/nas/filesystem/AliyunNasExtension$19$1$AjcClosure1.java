/*
 * Around-closure whose run takes the completion from the run arguments and calls its innermost
 * success body, success_aroundBody0, returning null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$19$1$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$19$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AliyunNasExtension$19$1.success_aroundBody0((AliyunNasExtension$19$1) args[0]);
        return null;
    }
}
