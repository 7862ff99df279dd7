/*
 * Outer run closure: run calls run_aroundBody2, which wraps the real task body in the
 * LogSafeAspect around advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasMountTargetBase$8$AjcClosure3 extends AroundClosure {
    public AliyunNasMountTargetBase$8$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunNasMountTargetBase$8.run_aroundBody2((AliyunNasMountTargetBase$8) args[0], (SyncTaskChain) ((Object[]) this.state)[1]);
        return null;
    }
}
