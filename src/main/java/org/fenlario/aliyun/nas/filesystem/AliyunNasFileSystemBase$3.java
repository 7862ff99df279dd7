/*
 * Workflow step that stamps the captured account uuid on the base's entity, persists and refreshes
 * it, then advances the flow at once; it never calls fail and has no rollback.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasFileSystemBase$3 extends NoRollbackFlow {
    final AliyunNasFileSystemBase base;
    private final String accountUuid;

    AliyunNasFileSystemBase$3(AliyunNasFileSystemBase base, String accountUuid) {
        this.base = base;
        this.accountUuid = accountUuid;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        base.self.setAccountUuid(accountUuid);
        base.dbf.persistAndRefresh(base.self);
        trigger.next();
    }
}
