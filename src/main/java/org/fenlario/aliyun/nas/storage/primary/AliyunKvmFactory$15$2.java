/*
 * Completion for an unmount issued during rollback. Whether the unmount succeeds or fails, it
 * continues the rollback through the held FlowRollback.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmFactory$15$2 extends Completion {
    AliyunKvmFactory$15$2(AliyunKvmFactory$15 owner, AsyncBackup backup, AsyncBackup[] backups, FlowRollback flowrollback) {
        this.owner = owner;
        trigger = flowrollback;
        super(backup, backups);
    }

    @Override
    public void success() {
        trigger.rollback();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // A failure is not passed on: its details are logged as a warning and the rollback chain
        // keeps going.
        AliyunKvmFactory.logger.warn(errorCode.getDetails());
        trigger.rollback();
    }

    final AliyunKvmFactory$15 owner;
    final FlowRollback trigger;
}
