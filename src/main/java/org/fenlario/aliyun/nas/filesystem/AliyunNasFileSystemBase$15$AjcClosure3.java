/*
 * Outer around-advice closure for run: it takes the task from args[0] and the chain from state[1],
 * then calls run_aroundBody2, which adds LogSafe advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasFileSystemBase$15$AjcClosure3 extends AroundClosure {
    public AliyunNasFileSystemBase$15$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasFileSystemBase$15.run_aroundBody2((AliyunNasFileSystemBase$15) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
