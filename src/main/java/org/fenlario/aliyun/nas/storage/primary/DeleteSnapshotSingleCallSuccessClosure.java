/*
 * Innermost success step for DeleteSnapshotCompletion: run casts args[0] to the completion and
 * calls successReply, which sends the stored reply; the captured state is not read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteSnapshotSingleCallSuccessClosure extends AroundClosure {
    public DeleteSnapshotSingleCallSuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        DeleteSnapshotCompletion.successReply((DeleteSnapshotCompletion)args[0]);
        return null;
    }
}
