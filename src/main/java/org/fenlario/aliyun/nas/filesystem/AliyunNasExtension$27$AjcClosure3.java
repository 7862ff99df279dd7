/*
 * Around-closure whose run takes the task from slot 0 of the passed array and the chain from slot
 * 1 of its state. It calls run_aroundBody2, the step that passes control to LogSafeAspect.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasExtension$27$AjcClosure3 extends AroundClosure {
    public AliyunNasExtension$27$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$27.run_aroundBody2((AliyunNasExtension$27) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
