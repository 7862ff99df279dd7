/*
 * Wraps the success step of the template-size estimate completion that applies the single-call
 * guard. Its run takes the completion from args[0] and the sync reply from state slot 1, calls
 * success_aroundBody2, then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.SyncVolumeSizeOnPrimaryStorageReply;

public class AliyunNasPrimaryStorageBase$11$AjcClosure3 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$11$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$11.success_aroundBody2((AliyunNasPrimaryStorageBase$11) args[0], (SyncVolumeSizeOnPrimaryStorageReply) state[1]);
        return null;
    }
}
