/*
 * Outer success closure: run calls success_aroundBody2, which wraps the real success body in the
 * CompletionSingleCallAspect around advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasMountTargetBase$8$1$AjcClosure3 extends AroundClosure {
    public AliyunNasMountTargetBase$8$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunNasMountTargetBase$8$1.success_aroundBody2((AliyunNasMountTargetBase$8$1) args[0]);
        return null;
    }
}
