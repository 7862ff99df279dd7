/*
 * Flow step that runs the plain deletion.delete cascade on base.casf for an issuer and its context
 * list, with no session. The completion advances or fails the FlowTrigger when the asynchronous
 * cascade reports back.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class AliyunNasFileSystemBase$11 extends NoRollbackFlow {
    final AliyunNasFileSystemBase base;
    private final String issuer;
    private final List ctx;

    AliyunNasFileSystemBase$11(AliyunNasFileSystemBase base, String issuer, List list) {
        this.base = base;
        this.issuer = issuer;
        this.ctx = list;
    }

    public void run(FlowTrigger flowTrigger, Map data) {
        this.base.casf.asyncCascade("deletion.delete", this.issuer, this.ctx, new AliyunNasFileSystemBase$11$1(this, flowTrigger, new AsyncBackup[0], flowTrigger));
    }
}
