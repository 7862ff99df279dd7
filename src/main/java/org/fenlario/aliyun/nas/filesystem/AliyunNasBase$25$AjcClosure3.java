/*
 * Around closure that calls AliyunNasBase$25.run_aroundBody2 with the AliyunNasBase$25 instance
 * from slot 0 and the SyncTaskChain from state slot 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasBase$25$AjcClosure3 extends AroundClosure {
    public AliyunNasBase$25$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$25.run_aroundBody2((AliyunNasBase$25) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
