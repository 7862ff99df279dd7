// Stands in for the host's volume service ("volume"): snapshots a volume and estimates its template size through the volume's primary storage.
package org.fenlario.storage.volume;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.AbstractService;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.PrimaryStorageConstant;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.primary.TakeSnapshotReply;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.storage.snapshot.VolumeSnapshotStruct;
import org.fenlario.header.volume.EstimateVolumeTemplateSizeMsg;
import org.fenlario.header.volume.EstimateVolumeTemplateSizeReply;
import org.fenlario.header.volume.VolumeCreateSnapshotMsg;
import org.fenlario.header.volume.VolumeCreateSnapshotReply;
import org.fenlario.header.volume.VolumeVO;
import org.fenlario.storage.primary.EstimateVolumeTemplateSizeOnPrimaryStorageMsg;
import org.fenlario.storage.primary.EstimateVolumeTemplateSizeOnPrimaryStorageReply;
import org.springframework.beans.factory.annotation.Autowired;

public class VolumeManagerImpl extends AbstractService {
    public static final String SERVICE_ID = "volume";

    @Autowired
    private CloudBus bus;
    @Autowired
    private DatabaseFacade dbf;

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof VolumeCreateSnapshotMsg) {
            handle((VolumeCreateSnapshotMsg) msg);
        } else if (msg instanceof EstimateVolumeTemplateSizeMsg) {
            handle((EstimateVolumeTemplateSizeMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    private VolumeVO volume(Message msg, String uuid) {
        VolumeVO vol = dbf.findByUuid(uuid, VolumeVO.class);
        if (vol == null) {
            bus.replyError(msg, Platform.operr("cannot find volume[uuid:%s]", uuid));
        }
        return vol;
    }

    /**
     * The primary storage takes the snapshot; the volume goes on in the new top file it names.
     */
    private void handle(VolumeCreateSnapshotMsg msg) {
        VolumeVO vol = volume(msg, msg.getVolumeUuid());
        if (vol == null) {
            return;
        }
        VolumeSnapshotInventory sp = new VolumeSnapshotInventory();
        sp.setUuid(Platform.getUuid());
        sp.setName(msg.getName());
        sp.setVolumeUuid(vol.getUuid());
        sp.setFormat(vol.getFormat());
        sp.setPrimaryStorageUuid(vol.getPrimaryStorageUuid());
        VolumeSnapshotStruct struct = new VolumeSnapshotStruct();
        struct.setCurrent(sp);
        TakeSnapshotMsg tmsg = new TakeSnapshotMsg();
        tmsg.setPrimaryStorageUuid(vol.getPrimaryStorageUuid());
        tmsg.setStruct(struct);
        bus.makeTargetServiceIdByResourceUuid(tmsg, PrimaryStorageConstant.SERVICE_ID, vol.getPrimaryStorageUuid());
        bus.send(tmsg, new CloudBusCallBack(msg) {
            @Override
            public void run(MessageReply reply) {
                VolumeCreateSnapshotReply r = new VolumeCreateSnapshotReply();
                if (!reply.isSuccess()) {
                    r.setError(reply.getError());
                } else {
                    TakeSnapshotReply treply = (TakeSnapshotReply) reply;
                    VolumeVO v = dbf.findByUuid(vol.getUuid(), VolumeVO.class);
                    v.setInstallPath(treply.getNewVolumeInstallPath());
                    dbf.updateAndRefresh(v);
                    r.setInventory(treply.getInventory());
                }
                bus.reply(msg, r);
            }
        });
    }

    /**
     * The volume's size from its row, the actual size from its primary storage's estimate.
     */
    private void handle(EstimateVolumeTemplateSizeMsg msg) {
        VolumeVO vol = volume(msg, msg.getVolumeUuid());
        if (vol == null) {
            return;
        }
        EstimateVolumeTemplateSizeOnPrimaryStorageMsg emsg = new EstimateVolumeTemplateSizeOnPrimaryStorageMsg();
        emsg.setPrimaryStorageUuid(vol.getPrimaryStorageUuid());
        emsg.setVolumeUuid(vol.getUuid());
        emsg.setInstallPath(vol.getInstallPath());
        bus.makeTargetServiceIdByResourceUuid(emsg, PrimaryStorageConstant.SERVICE_ID, vol.getPrimaryStorageUuid());
        bus.send(emsg, new CloudBusCallBack(msg) {
            @Override
            public void run(MessageReply reply) {
                EstimateVolumeTemplateSizeReply r = new EstimateVolumeTemplateSizeReply();
                if (!reply.isSuccess()) {
                    r.setError(reply.getError());
                } else {
                    r.setSize(vol.getSize());
                    r.setActualSize(((EstimateVolumeTemplateSizeOnPrimaryStorageReply) reply).getActualSize());
                }
                bus.reply(msg, r);
            }
        });
    }

    @Override
    public String getId() {
        return SERVICE_ID;
    }

    @Override
    public boolean start() {
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }
}
