/*
 * Around-closure whose run casts the first run argument to AliyunNasExtension$2$1 and calls its
 * static success_aroundBody0, returning null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$2$1$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$2$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AliyunNasExtension$2$1.success_aroundBody0((AliyunNasExtension$2$1) args[0]);
        return null;
    }
}
