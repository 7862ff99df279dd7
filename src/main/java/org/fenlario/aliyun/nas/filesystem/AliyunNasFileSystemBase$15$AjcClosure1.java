/*
 * Innermost around-advice closure for the task's run: the task comes from args[0], the
 * SyncTaskChain from state[1], and run_aroundBody0 does the deletion.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasFileSystemBase$15$AjcClosure1 extends AroundClosure {
    public AliyunNasFileSystemBase$15$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasFileSystemBase$15.run_aroundBody0((AliyunNasFileSystemBase$15) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
