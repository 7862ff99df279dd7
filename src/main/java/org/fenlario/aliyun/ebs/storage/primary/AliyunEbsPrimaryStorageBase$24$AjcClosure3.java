/*
 * Around closure through which the AsyncBackupAspect advice resumes success_aroundBody2, which
 * adds the CompletionSingleCall layer. It takes the callback from args[0] and the usage from
 * stored state index 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.storage.primary.PrimaryStorageBase;

public  class AliyunEbsPrimaryStorageBase$24$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$24$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AliyunEbsPrimaryStorageBase$24.success_aroundBody2(((AliyunEbsPrimaryStorageBase$24)args[0]), ((PrimaryStorageBase.PhysicalCapacityUsage)state[1]));
        return null;
    }
}
