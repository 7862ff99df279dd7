/*
 * Completion for a mount-domain creation that only moves the flow on. The returned
 * CreateMountDomainProperty is ignored, so unlike AliyunKvmFactory$15$1 nothing is recorded under
 * "newCreate" for a later rollback. A failure fails the flow with the same error code.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmFactory$16$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
    AliyunKvmFactory$16$1(AliyunKvmFactory$16 owner, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger1) {
        this.owner = owner;
        trigger = trigger1;
        super(backup, backups);
    }

    @Override
    public void success(CreateMountDomainProperty property) {
        trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        trigger.fail(errorCode);
    }

    final AliyunKvmFactory$16 owner;
    final FlowTrigger trigger;
}
