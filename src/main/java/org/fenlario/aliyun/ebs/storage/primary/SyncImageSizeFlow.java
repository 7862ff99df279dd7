/*
 * Workflow step that asks the backup storage named in the message to sync the size of the image
 * being created. It leaves the answer to SyncImageSizeCallBack, which either advances or fails the
 * trigger. As a NoRollbackFlow, it undoes nothing if the workflow later rolls back.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.message.CreateTemplateFromSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.CreateTemplateFromSnapshotReply;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.storage.backup.SyncImageSizeOnBackupStorageMsg;

class SyncImageSizeFlow extends NoRollbackFlow {
    String __name__ = "sync image size";
    final CreateTemplateFromSnapshotFlow parent;
    private final CreateTemplateFromSnapshotMsg msg;
    private final CreateTemplateFromSnapshotReply sreply;

    SyncImageSizeFlow(CreateTemplateFromSnapshotFlow o, CreateTemplateFromSnapshotMsg msg, CreateTemplateFromSnapshotReply sreply) {
        this.parent = o;
        this.msg = msg;
        this.sreply = sreply;
    }

    public void run(FlowTrigger trigger, Map data) {
        SyncImageSizeOnBackupStorageMsg smsg = new SyncImageSizeOnBackupStorageMsg();
        smsg.setBackupStorageUuid(msg.getBackupStorageUuid());
        // Loads the image row by uuid through the database facade and turns it into an inventory
        // for the request.
        ImageInventory image = ImageInventory.valueOf(parent.primaryStorage.dbf.findByUuid(msg.getImageUuid(), ImageVO.class));
        smsg.setImage(image);
        // Routes the request to the backup storage service instance that owns this backup storage
        // uuid.
        parent.primaryStorage.bus.makeTargetServiceIdByResourceUuid(smsg, "storage.backup", msg.getBackupStorageUuid());
        // The trigger is not advanced here; the step finishes only when the callback gets the
        // reply.
        parent.primaryStorage.bus.send(smsg, new SyncImageSizeCallBack(this, trigger, new AsyncBackup[]{}, trigger, sreply));
    }
}
