/*
 * Inner run closure: run calls run_aroundBody0, the real task body, with the task from args and
 * the chain from state slot 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasMountTargetBase$8$AjcClosure1 extends AroundClosure {
    public AliyunNasMountTargetBase$8$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunNasMountTargetBase$8.run_aroundBody0((AliyunNasMountTargetBase$8) args[0], (SyncTaskChain) ((Object[]) this.state)[1]);
        return null;
    }
}
