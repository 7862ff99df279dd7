/*
 * Around-advice closure that runs when the single-call advice proceeds. It invokes
 * success_aroundBody0 with the completion from args[0] and the capacity usage from the second slot
 * of the stored state, and always returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.storage.primary.PrimaryStorageBase;

public class AliyunEbsPrimaryStorageBase$15$7$1$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$15$7$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;

        AliyunEbsPrimaryStorageBase$15$7$1$1.success_aroundBody0((AliyunEbsPrimaryStorageBase$15$7$1$1)args[0], (PrimaryStorageBase.PhysicalCapacityUsage)state[1]);
        return null;
    }
}
