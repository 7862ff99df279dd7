/*
 * Innermost success closure: run calls success_aroundBody0, which publishes the event with the
 * inventory and then advances the chain.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasMountTargetBase$8$1$AjcClosure1 extends AroundClosure {
    public AliyunNasMountTargetBase$8$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunNasMountTargetBase$8$1.success_aroundBody0((AliyunNasMountTargetBase$8$1) args[0]);
        return null;
    }
}
