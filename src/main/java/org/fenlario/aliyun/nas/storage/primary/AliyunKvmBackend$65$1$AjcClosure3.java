/*
 * Around closure used by success() under AsyncBackupAspect's advice. It calls success_aroundBody2,
 * which then places the success call under CompletionSingleCallAspect and passes along the reply
 * from state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply;

public class AliyunKvmBackend$65$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$65$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        AliyunKvmBackend$65$1.success_aroundBody2((AliyunKvmBackend$65$1) args[0], (CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply) this.state[1]);
        return null;
    }
}
