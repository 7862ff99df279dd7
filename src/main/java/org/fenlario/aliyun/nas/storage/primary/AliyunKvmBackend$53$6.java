/*
 * Flow step named copy-system-tag-to-image: it sends a SyncSystemTagFromVolumeMsg carrying the
 * outer image uuid and the volume uuid from val$msg. The reply goes to AliyunKvmBackend$53$6$1,
 * which calls trigger.next(); run itself returns without advancing the chain.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.SyncSystemTagFromVolumeMsg;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;

class AliyunKvmBackend$53$6 extends NoRollbackFlow {
    String __name__ = "copy-system-tag-to-image";

    final AliyunKvmBackend$53 this$1;
    private final CommitVolumeAsImageMsg val$msg;

    AliyunKvmBackend$53$6(AliyunKvmBackend$53 outer, CommitVolumeAsImageMsg msg) {
        this.this$1 = outer;
        this.val$msg = msg;
    }

    @Override
    public void run(final FlowTrigger trigger, Map data) {
        SyncSystemTagFromVolumeMsg smsg = new SyncSystemTagFromVolumeMsg();
        smsg.setImageUuid(this$1.imageVO.getUuid());
        smsg.setVolumeUuid(val$msg.getVolumeUuid());
        // Addressed to the local "image" service, unlike the per-image target used by the
        // sync-image-size step.
        this$1.this$0.bus.makeLocalServiceId(smsg, "image");
        // The trigger is passed twice: once as the callback's AsyncBackup and once as the trigger
        // it later advances.
        this$1.this$0.bus.send(smsg, new AliyunKvmBackend$53$6$1(this, trigger, new AsyncBackup[0], val$msg, trigger));
    }
}
