/*
 * Holds a deferred AskInstallPathForNewSnapshotMsg handler call; run unpacks the stored array and
 * invokes handle_aroundBody118 on the captured AliyunEbsPrimaryStorageBase.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure119 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure119(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The values come from the closure's own state rather than the args argument, so each
        // closure replays one fixed call.
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase.handle_aroundBody118((AliyunEbsPrimaryStorageBase)state[0], (AskInstallPathForNewSnapshotMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
