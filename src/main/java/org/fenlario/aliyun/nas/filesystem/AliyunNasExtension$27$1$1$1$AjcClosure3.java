/*
 * Around-closure whose run casts slot 0 of the passed array to AliyunNasExtension$27$1$1$1 and
 * calls success_aroundBody2, the step that hands success to CompletionSingleCallAspect; it returns
 * null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$27$1$1$1$AjcClosure3 extends AroundClosure {
    public AliyunNasExtension$27$1$1$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$27$1$1$1.success_aroundBody2((AliyunNasExtension$27$1$1$1) args[0]);
        return null;
    }
}
