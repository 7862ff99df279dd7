/*
 * Builds a share flow that takes a volume snapshot: setup registers a create step on the volume
 * path, then a wait step, and after them a done handler and an error handler. The done handler
 * gets the snapshot, volume, reply and message, and the error handler gets the reply and message.
 * Each step and handler gets this flow as its first argument. The constructor only stores what it
 * is given, and spPath and snapshotId are left for whatever code reads or writes them on this
 * instance.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.primary.TakeSnapshotReply;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$38 extends ShareFlow {

    /**
     * Package-visible and not set here, so their values come only from code holding a reference to
     * this flow.
     */
    String spPath;
    String snapshotId;

    
    /**
     * The enclosing storage object that created this flow, kept for the steps and handlers that
     * get this flow.
     */
    final AliyunEbsPrimaryStorageBase base;
private final Completion completion;
private final String volumePath;
private final VolumeSnapshotInventory snapshot;
private final VolumeInventory volume;
private final TakeSnapshotReply reply;
private final TakeSnapshotMsg msg;
AliyunEbsPrimaryStorageBase$38(final AliyunEbsPrimaryStorageBase outer,
final Completion completion,
final String volumePath,
final VolumeSnapshotInventory snapshot,
final VolumeInventory volume,
final TakeSnapshotReply reply,
final TakeSnapshotMsg msg){
this.completion=completion;
this.volumePath=volumePath;
this.snapshot=snapshot;
this.volume=volume;
this.reply=reply;
this.msg=msg;
this.base=outer;
    }


    /**
     * The create step is registered before the wait step, so the wait step follows it in the
     * flow's order.
     */
    public void setup() {
        flow(new CreateSnapshotFlow(this, volumePath));

        flow(new WaitSnapshotFlow(this));

        // The same completion is passed twice: once as the handler's backup and once as the
        // completion the handler reports to.
        done(new SnapshotDoneHandler(this, completion, new AsyncBackup[0], snapshot, volume,
                reply, msg, completion));

        error(new SnapshotErrorHandler(this, completion, new AsyncBackup[0], reply, msg,
                completion));
    }
}
