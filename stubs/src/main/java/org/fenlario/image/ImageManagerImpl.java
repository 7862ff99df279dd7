// Stands in for the host's image service ("image"): checks an image's copy on a backup storage, copies a volume's system tags to an image, and makes a template of a volume snapshot through the flows of the snapshot's primary-storage type (recording the image they made, if any).
package org.fenlario.image;

import java.util.List;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.AbstractService;
import org.fenlario.header.image.ImageBackupStorageRefVO;
import org.fenlario.header.image.ImageBackupStorageRefVO_;
import org.fenlario.header.image.ImageStatus;
import org.fenlario.header.image.SyncImageSizeMsg;
import org.fenlario.header.image.SyncSystemTagFromVolumeMsg;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.tag.SystemTagVO;
import java.util.Map;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.image.ImageBackupStorageRefInventory;
import org.fenlario.header.image.ImageConstant;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.storage.snapshot.CreateTemplateFromVolumeSnapshotExtensionPoint;
import org.fenlario.header.storage.snapshot.CreateTemplateFromVolumeSnapshotMsg;
import org.fenlario.header.storage.snapshot.CreateTemplateFromVolumeSnapshotReply;
import org.springframework.beans.factory.annotation.Autowired;

public class ImageManagerImpl extends AbstractService {
    public static final String SERVICE_ID = "image";

    @Autowired
    private CloudBus bus;
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private PluginRegistry pluginRgty;

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof SyncImageSizeMsg) {
            handle((SyncImageSizeMsg) msg);
        } else if (msg instanceof SyncSystemTagFromVolumeMsg) {
            handle((SyncSystemTagFromVolumeMsg) msg);
        } else if (msg instanceof CreateTemplateFromVolumeSnapshotMsg) {
            handle((CreateTemplateFromVolumeSnapshotMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    /**
     * The image's size is the one its copy on the backup storage was committed with; a copy that is
     * not Ready has none yet.
     */
    private void handle(SyncImageSizeMsg msg) {
        MessageReply reply = new MessageReply();
        ImageBackupStorageRefVO ref = Q.New(ImageBackupStorageRefVO.class).eq(ImageBackupStorageRefVO_.imageUuid, msg.getImageUuid())
                .eq(ImageBackupStorageRefVO_.backupStorageUuid, msg.getBackupStorageUuid()).find();
        if (ref == null || ref.getStatus() != ImageStatus.Ready) {
            reply.setError(Platform.operr("the image[uuid:%s] is not ready on the backup storage[uuid:%s]", msg.getImageUuid(), msg.getBackupStorageUuid()));
        }
        bus.reply(msg, reply);
    }

    private void handle(SyncSystemTagFromVolumeMsg msg) {
        List<SystemTagVO> tags = Q.New(SystemTagVO.class).eq(org.fenlario.header.tag.SystemTagVO_.resourceUuid, msg.getVolumeUuid()).list();
        for (SystemTagVO tag : tags) {
            SystemTagVO copy = new SystemTagVO();
            copy.setUuid(Platform.getUuid());
            copy.setResourceUuid(msg.getImageUuid());
            copy.setResourceType("ImageVO");
            copy.setTag(tag.getTag());
            copy.setInherent(tag.isInherent());
            copy.setType(tag.getType());
            dbf.persist(copy);
        }
        bus.reply(msg, new MessageReply());
    }

    /**
     * Runs the flows the snapshot's primary-storage type gives (temporary template, upload, clean-up)
     * and records the image they made, Ready on the backup storage.
     */
    private void handle(CreateTemplateFromVolumeSnapshotMsg msg) {
        CreateTemplateFromVolumeSnapshotReply reply = new CreateTemplateFromVolumeSnapshotReply();
        PrimaryStorageVO ps = dbf.findByUuid(msg.getPrimaryStorageUuid(), PrimaryStorageVO.class);
        CreateTemplateFromVolumeSnapshotExtensionPoint ext = null;
        for (CreateTemplateFromVolumeSnapshotExtensionPoint e : pluginRgty.getExtensionList(CreateTemplateFromVolumeSnapshotExtensionPoint.class)) {
            if (ps != null && e.createTemplateFromVolumeSnapshotPrimaryStorageType().equals(ps.getType())) {
                ext = e;
            }
        }
        if (ext == null) {
            reply.setError(Platform.operr("no way to make a template from a snapshot on the primary storage[uuid:%s]", msg.getPrimaryStorageUuid()));
            bus.reply(msg, reply);
            return;
        }
        CreateTemplateFromVolumeSnapshotExtensionPoint.ParamIn in = new CreateTemplateFromVolumeSnapshotExtensionPoint.ParamIn();
        in.setPrimaryStorageUuid(msg.getPrimaryStorageUuid());
        in.setBackupStorageUuid(msg.getBackupStorageUuid());
        in.setSnapshot(msg.getSnapshot());
        in.setVolume(msg.getVolume());
        in.setSnapshotUuid(msg.getSnapshot().getUuid());
        in.setSnapshotInstallPath(msg.getSnapshot().getPrimaryStorageInstallPath());
        CreateTemplateFromVolumeSnapshotExtensionPoint.WorkflowTemplate template = ext.createTemplateFromVolumeSnapshot(in);
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("create-template-from-snapshot-%s", msg.getSnapshot().getUuid()));
        chain.then(template.getCreateTemporaryTemplate()).then(template.getUploadToBackupStorage()).then(template.getDeleteTemporaryTemplate());
        chain.done(new FlowDoneHandler(msg) {
            @Override
            public void handle(Map data) {
                ImageInventory inv = (ImageInventory) data.get("create-snapshot-tmpt");
                if (inv == null) {
                    // the storage type's flows recorded the template themselves and made no image
                    bus.reply(msg, reply);
                    return;
                }
                ImageVO image = new ImageVO();
                image.setUuid(inv.getUuid());
                image.setName(msg.getName());
                image.setMediaType(ImageConstant.ImageMediaType.valueOf(inv.getMediaType()));
                image.setFormat(inv.getFormat());
                image.setSize(inv.getSize());
                image.setActualSize(inv.getActualSize());
                image.setStatus(ImageStatus.Ready);
                dbf.persist(image);
                for (ImageBackupStorageRefInventory r : inv.getBackupStorageRefs()) {
                    ImageBackupStorageRefVO ref = new ImageBackupStorageRefVO();
                    ref.setImageUuid(inv.getUuid());
                    ref.setBackupStorageUuid(r.getBackupStorageUuid());
                    ref.setInstallPath(r.getInstallPath());
                    ref.setStatus(ImageStatus.Ready);
                    dbf.persist(ref);
                }
                reply.setInventory(ImageInventory.valueOf(dbf.findByUuid(inv.getUuid(), ImageVO.class)));
                bus.reply(msg, reply);
            }
        }).error(new FlowErrorHandler(msg) {
            @Override
            public void handle(ErrorCode errCode, Map data) {
                reply.setError(errCode);
                bus.reply(msg, reply);
            }
        }).start();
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
