/*
 * Around closure holding {task, reply}: when the single-call advice proceeds, it calls
 * AliyunKvmBackend$65$1.success_aroundBody0, which hands the reply from state[1] to the outer
 * completion and then moves the chain on.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply;

public class AliyunKvmBackend$65$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$65$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        AliyunKvmBackend$65$1.success_aroundBody0((AliyunKvmBackend$65$1) args[0], (CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply) this.state[1]);
        return null;
    }
}
