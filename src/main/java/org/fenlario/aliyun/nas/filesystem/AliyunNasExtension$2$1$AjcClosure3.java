/*
 * Around-closure whose run casts the first run argument to AliyunNasExtension$2$1 and continues at
 * its static success_aroundBody2, returning null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$2$1$AjcClosure3 extends AroundClosure {
    public AliyunNasExtension$2$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AliyunNasExtension$2$1.success_aroundBody2((AliyunNasExtension$2$1) args[0]);
        return null;
    }
}
