/*
 * Around-closure whose run calls run_aroundBody2 with the task from its first argument and the
 * chain from its built-in array; that body wraps the work in the log-safe aspect.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public
class AliyunEbsPrimaryStorageBase$39$AjcClosure3 extends AroundClosure {
    public

AliyunEbsPrimaryStorageBase$39$AjcClosure3(Object[] args) {
super(args);
}

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunEbsPrimaryStorageBase$39.run_aroundBody2((AliyunEbsPrimaryStorageBase$39) args[0],(SyncTaskChain) state[1]);
        return null;
    }
}
