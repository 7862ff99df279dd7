/*
 * Outer success step for DeleteSnapshotCompletion: run casts args[0] to the completion and passes
 * it to successSingleCall, ignoring the captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class DeleteSnapshotSuccessClosure extends AroundClosure {
    public DeleteSnapshotSuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        DeleteSnapshotCompletion.successSingleCall((DeleteSnapshotCompletion)args[0]);
        return null;
    }
}
