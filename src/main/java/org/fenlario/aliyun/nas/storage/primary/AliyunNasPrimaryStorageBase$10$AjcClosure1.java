/*
 * Wraps the innermost success body of the volume-size sync completion. Its run takes the
 * completion from args[0] and the sync reply from state slot 1, calls success_aroundBody0, then
 * returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.SyncVolumeSizeOnPrimaryStorageReply;

public class AliyunNasPrimaryStorageBase$10$AjcClosure1 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$10$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$10.success_aroundBody0((AliyunNasPrimaryStorageBase$10) args[0], (SyncVolumeSizeOnPrimaryStorageReply) state[1]);
        return null;
    }
}
