/*
 * Closure that AsyncBackupAspect's around advice invokes from the chain task's run; it continues
 * into run_aroundBody2, which adds the LogSafeAspect layer.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasMountTargetBase$3$AjcClosure3 extends AroundClosure {

    public AliyunNasMountTargetBase$3$AjcClosure3(Object[] args) {
        super(args);
    }

    /**
     * Task from args[0]; chain from state[1] of the captured array, which holds task then chain.
     */
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasMountTargetBase$3.run_aroundBody2((AliyunNasMountTargetBase$3) args[0], ((SyncTaskChain) state[1]));
        return null;
    }
}
