package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCodeList;

/**
 * After every size sync: the step goes on; a failed sync does not fail the commit. Written in the
 * plainest form: the first commit holds no body for this completion.
 */
class AliyunEbsPrimaryStorageBase$40$5$2 extends WhileDoneCompletion {
    final AliyunEbsPrimaryStorageBase$40$5 owner;
    private final FlowTrigger trigger;

    AliyunEbsPrimaryStorageBase$40$5$2(AliyunEbsPrimaryStorageBase$40$5 owner, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
        super(backup, backups);
        this.owner = owner;
        this.trigger = trigger;
    }

    @Override
    public void done(ErrorCodeList errorCodeList) {
        trigger.next();
    }
}
