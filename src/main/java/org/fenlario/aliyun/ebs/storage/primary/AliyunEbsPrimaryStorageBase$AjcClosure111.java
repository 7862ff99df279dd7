/*
 * Lets around advice resume an attachVolume call on AliyunEbsPrimaryStorageBase by replaying
 * attachVolume_aroundBody110 with the saved state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.host.HostInventory;

public class AliyunEbsPrimaryStorageBase$AjcClosure111 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure111(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The state must hold the target, two strings, the host, the completion and the join point
        // in that order, or a cast fails.
        AliyunEbsPrimaryStorageBase.attachVolume_aroundBody110((AliyunEbsPrimaryStorageBase)state[0], (String)state[1], (String)state[2], (HostInventory)state[3], (Completion)state[4], (JoinPoint)state[5]);
        return null;
    }
}
