/*
 * Completion for a mount-domain creation. It stores the returned CreateMountDomainProperty in the
 * flow's data map under "newCreate" and advances the flow, or fails the flow with the same error.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmFactory$15$1 extends ReturnValueCompletion<CreateMountDomainProperty> {
    AliyunKvmFactory$15$1(AliyunKvmFactory$15 owner, AsyncBackup backup, AsyncBackup[] backups, Map map, FlowTrigger trigger1) {
        this.owner = owner;
        data = map;
        trigger = trigger1;
        super(backup, backups);
    }

    @Override
    public void success(CreateMountDomainProperty returnValue) {
        // The property is put into the map before next(), so the entry is already present when a
        // later step or rollback reads "newCreate" to see whether the mount was new.
        data.put("newCreate", returnValue);
        trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        trigger.fail(errorCode);
    }

    final AliyunKvmFactory$15 owner;
    final Map data;
    final FlowTrigger trigger;
}
