/*
 * Defers a CheckVolumeSnapshotOperationOnPrimaryStorageMsg handler call so around advice can run
 * handle_aroundBody124 when it proceeds.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.CheckVolumeSnapshotOperationOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure125 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure125(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Exactly three slots are read: the instance, the message and the join point. A shorter
        // array throws ArrayIndexOutOfBoundsException.
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase.handle_aroundBody124((AliyunEbsPrimaryStorageBase)state[0], (CheckVolumeSnapshotOperationOnPrimaryStorageMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
