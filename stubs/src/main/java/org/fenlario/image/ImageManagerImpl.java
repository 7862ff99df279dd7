// Stands in for the host's image service ("image"): checks an image's copy on a backup storage and copies a volume's system tags to an image.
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
import org.springframework.beans.factory.annotation.Autowired;

public class ImageManagerImpl extends AbstractService {
    public static final String SERVICE_ID = "image";

    @Autowired
    private CloudBus bus;
    @Autowired
    private DatabaseFacade dbf;

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof SyncImageSizeMsg) {
            handle((SyncImageSizeMsg) msg);
        } else if (msg instanceof SyncSystemTagFromVolumeMsg) {
            handle((SyncSystemTagFromVolumeMsg) msg);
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
