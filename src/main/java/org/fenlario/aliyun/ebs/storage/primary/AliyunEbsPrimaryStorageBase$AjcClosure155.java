/*
 * Defers access$20_aroundBody154 with two stored strings, a HostInventory and a Completion, so
 * around advice can resume it from the closure's state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.host.HostInventory;

public class AliyunEbsPrimaryStorageBase$AjcClosure155 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure155(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slots 1 and 2 are both strings, so swapping them is not caught by the casts.
        AliyunEbsPrimaryStorageBase.access$20_aroundBody154((AliyunEbsPrimaryStorageBase)state[0], (String)state[1], (String)state[2], (HostInventory)state[3], (Completion)state[4], (JoinPoint)state[5]);
        return null;
    }
}
