/*
 * Adapts the result of creating a mount domain to a workflow step. Success ignores the returned
 * CreateMountDomainProperty and advances the trigger. Failure passes the error code to the
 * trigger's fail.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmFactory$12$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
    final FlowTrigger trigger;
    final AliyunKvmFactory$12 owner;

    @Override
    public void success(CreateMountDomainProperty returnValue) {
        this.trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        this.trigger.fail(errorCode);
    }


    /**
     * Caller and callers go to the ReturnValueCompletion base. The trigger is the only state the
     * two callbacks use.
     */
    AliyunKvmFactory$12$1(AliyunKvmFactory$12 owner, AsyncBackup caller, AsyncBackup[] callers, FlowTrigger trigger) {
        super(caller, callers);
        this.owner = owner;
        this.trigger = trigger;
    }
}
