/*
 * Finishes a take-snapshot request once every flow has succeeded. runBody fills the snapshot
 * inventory from the volume and the shared owner, puts it on the reply, sends the reply to the
 * original message over the bus, and then reports success to the completion. It depends on the
 * create step having set spPath on the owner; the flow data map is not used. handle reaches the
 * body through SnapshotDoneHandlerAjcClosure1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.primary.TakeSnapshotReply;
import org.fenlario.header.storage.snapshot.VolumeSnapshotConstant;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.volume.VolumeInventory;

class SnapshotDoneHandler extends FlowDoneHandler {
    private final TakeSnapshotReply reply;
    private final TakeSnapshotMsg msg;
    private final Completion completion;
    private final VolumeSnapshotInventory sp;
    private final VolumeInventory volume;
    @Override
    public void handle(Map data) {
        // the body runs through the thread-context and async-backup aspects
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new SnapshotDoneHandlerAjcClosure1(new Object[]{this, data}));
    }

    static void runBody(SnapshotDoneHandler handler, Map data) {
        // The snapshot size is taken from the volume's size.
        handler.sp.setSize(handler.volume.getSize());
        handler.sp.setPrimaryStorageUuid(handler.owner.base.self.getUuid());
        // spPath has the form volumePath@snapshotId, built by CreateSnapshotCallBack. If that
        // callback never succeeded, this value is whatever the owner held before.
        handler.sp.setPrimaryStorageInstallPath(handler.owner.spPath);
        handler.sp.setType(VolumeSnapshotConstant.STORAGE_SNAPSHOT_TYPE.toString());
        handler.sp.setFormat("raw");
        handler.reply.setInventory(handler.sp);
        // The original message is answered before the completion is told of success, and both
        // happen once per done event.
        handler.owner.base.bus.reply(handler.msg, handler.reply);
        handler.completion.success();
    }

    SnapshotDoneHandler(AliyunEbsPrimaryStorageBase$38 o, AsyncBackup backup, AsyncBackup[] backups, VolumeSnapshotInventory v1, VolumeInventory v2, TakeSnapshotReply r, TakeSnapshotMsg m, Completion c) {
        super(backup, backups);
        owner = o;
        sp = v1;
        volume = v2;
        reply = r;
        msg = m;
        completion = c;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * Shared with the flows; it supplies the bus, the primary storage uuid and spPath.
     */
    final AliyunEbsPrimaryStorageBase$38 owner;
}
