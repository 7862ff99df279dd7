/*
 * Outer failure step for RevertVolumeFromSnapshotCompletion: run casts the advice's args[0] to the
 * completion, reads the error code from captured state[1], and passes both to failSingleCall for
 * the single-call advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class RevertVolumeFromSnapshotFailClosure extends AroundClosure {
    public RevertVolumeFromSnapshotFailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        RevertVolumeFromSnapshotCompletion.failSingleCall((RevertVolumeFromSnapshotCompletion)args[0],(ErrorCode)state[1]);
        return null;
    }
}
