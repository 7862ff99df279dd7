/*
 * Around-advice closure that, when proceeded, calls success_aroundBody0. It takes the completion
 * from the run arguments and the usage value from index 1 of the state captured at construction,
 * and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.storage.primary.PrimaryStorageBase;

public class AliyunEbsPrimaryStorageBase$9$1$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$9$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase$9$1$1.success_aroundBody0((AliyunEbsPrimaryStorageBase$9$1$1) args[0], (PrimaryStorageBase.PhysicalCapacityUsage) state[1]);
        return null;
    }
}
