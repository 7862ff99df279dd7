/*
 * Around-advice closure handed to the asynchronous backup aspect by success(). Proceeding it calls
 * success_aroundBody2 with the completion from the run arguments and the usage at index 1 of the
 * captured state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.storage.primary.PrimaryStorageBase;

public class AliyunEbsPrimaryStorageBase$9$1$1$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$9$1$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase$9$1$1.success_aroundBody2((AliyunEbsPrimaryStorageBase$9$1$1) args[0], (PrimaryStorageBase.PhysicalCapacityUsage) state[1]);
        return null;
    }
}
