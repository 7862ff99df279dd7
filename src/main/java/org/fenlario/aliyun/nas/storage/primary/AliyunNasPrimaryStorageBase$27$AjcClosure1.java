/*
 * AspectJ around closure whose run takes the callback from the argument array and the reply from
 * stored state, then calls success_aroundBody0, which forwards that reply; it returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotReply;

public class AliyunNasPrimaryStorageBase$27$AjcClosure1 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$27$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$27.success_aroundBody0((AliyunNasPrimaryStorageBase$27) args[0], (CreateTemporaryVolumeFromSnapshotReply) state[1]);
        return null;
    }
}
