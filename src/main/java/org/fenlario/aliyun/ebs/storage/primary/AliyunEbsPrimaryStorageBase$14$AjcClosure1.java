/*
 * Around closure for the innermost run step of the delete-bits task: it casts args[0] to the task,
 * reads the SyncTaskChain from captured slot 1, and calls run_aroundBody0.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$14$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$14$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$14.run_aroundBody0((AliyunEbsPrimaryStorageBase$14) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
