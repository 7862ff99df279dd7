/*
 * Around closure that calls success_aroundBody2 on the callback in argument slot 0, moving the
 * success call into the CompletionSingleCallAspect layer.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$14$1$AjcClosure3 extends AroundClosure {

    public AliyunNasExtension$14$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$14$1.success_aroundBody2((AliyunNasExtension$14$1) args[0]);
        return null;
    }
}
