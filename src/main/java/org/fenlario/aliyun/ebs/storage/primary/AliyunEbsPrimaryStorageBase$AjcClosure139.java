/*
 * Defers access$10_aroundBody138 on a RevertVolumeFromSnapshotOnPrimaryStorageMsg with its
 * Completion, so around advice can resume it later from the stored state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure139 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure139(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Calling run twice repeats the call with the same four arguments.
        AliyunEbsPrimaryStorageBase.access$10_aroundBody138((AliyunEbsPrimaryStorageBase)state[0], (RevertVolumeFromSnapshotOnPrimaryStorageMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
