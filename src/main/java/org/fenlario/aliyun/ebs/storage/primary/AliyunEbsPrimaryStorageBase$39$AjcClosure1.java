/*
 * Around-closure whose run calls run_aroundBody0 with the task from its first argument and the
 * SyncTaskChain from the second slot of its built-in array; that body starts the snapshot.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public
class AliyunEbsPrimaryStorageBase$39$AjcClosure1 extends AroundClosure {
    public

AliyunEbsPrimaryStorageBase$39$AjcClosure1(Object[] args) {
super(args);
}

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunEbsPrimaryStorageBase$39.run_aroundBody0((AliyunEbsPrimaryStorageBase$39) args[0],(SyncTaskChain) state[1]);
        return null;
    }
}
