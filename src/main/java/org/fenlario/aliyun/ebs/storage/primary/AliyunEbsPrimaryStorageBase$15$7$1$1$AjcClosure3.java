/*
 * Around-advice closure used by success(). Proceeding runs success_aroundBody2, which wraps the
 * real success body in single-call advice; the instance comes from args[0] and the usage from
 * state[1].
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.storage.primary.PrimaryStorageBase;

public class AliyunEbsPrimaryStorageBase$15$7$1$1$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$15$7$1$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;

        AliyunEbsPrimaryStorageBase$15$7$1$1.success_aroundBody2((AliyunEbsPrimaryStorageBase$15$7$1$1)args[0], (PrimaryStorageBase.PhysicalCapacityUsage)state[1]);
        return null;
    }
}
