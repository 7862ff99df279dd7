/*
 * Around-closure used by success() that resumes at success_aroundBody2, taking the completion from
 * the run arguments and returning null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$19$1$AjcClosure3 extends AroundClosure {
    public AliyunNasExtension$19$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AliyunNasExtension$19$1.success_aroundBody2((AliyunNasExtension$19$1) args[0]);
        return null;
    }
}
