/*
 * Around closure used by run's async-backup advice: it forwards to run_aroundBody2, taking the
 * task from args[0] and the chain from slot 1 of the array run built.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$14$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$14$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$14.run_aroundBody2((AliyunEbsPrimaryStorageBase$14) args[0], (SyncTaskChain) state[1]);
        return null;
    }
}
