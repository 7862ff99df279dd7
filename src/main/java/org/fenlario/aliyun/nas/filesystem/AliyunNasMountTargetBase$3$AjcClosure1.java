/*
 * Closure that LogSafeAspect's around advice invokes to reach run_aroundBody0, the body of the
 * chain task's run.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasMountTargetBase$3$AjcClosure1 extends AroundClosure {

    public AliyunNasMountTargetBase$3$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The task comes from args[0] given at invocation, while the chain is read from slot 1 of the
     * state array captured at construction, which holds task then chain.
     */
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasMountTargetBase$3.run_aroundBody0((AliyunNasMountTargetBase$3) args[0], ((SyncTaskChain) state[1]));
        return null;
    }
}
