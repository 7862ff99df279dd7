/*
 * Around-closure whose run takes the task from slot 0 of the passed array and the SyncTaskChain
 * from slot 1 of the captured state. It then calls AliyunNasExtension$27.run_aroundBody0, which
 * starts the batch.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasExtension$27$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$27$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$27.run_aroundBody0((AliyunNasExtension$27) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
