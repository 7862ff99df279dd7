// Stands in for the host's image store backup storage: it names where an image goes (zstore://<storage>/<image>); the bits travel through the KVM agents (see the NAS uploader and downloader), so the other backup-storage messages are refused.
package org.fenlario.storage.backup.imagestore;

import java.net.URISyntaxException;
import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.exception.CloudRuntimeException;
import org.fenlario.header.image.CancelDownloadImageMsg;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.storage.backup.BackupStorage;
import org.fenlario.header.storage.backup.BackupStorageAskInstallPathMsg;
import org.fenlario.header.storage.backup.BackupStorageStatus;
import org.fenlario.header.storage.backup.BackupStorageVO;
import org.fenlario.header.storage.backup.CalculateImageHashOnBackupStorageMsg;
import org.fenlario.header.storage.backup.ConnectBackupStorageMsg;
import org.fenlario.header.storage.backup.ConnectBackupStorageReply;
import org.fenlario.header.storage.backup.DeleteBitsOnBackupStorageMsg;
import org.fenlario.header.storage.backup.DownloadImageMsg;
import org.fenlario.header.storage.backup.DownloadVolumeMsg;
import org.fenlario.header.storage.backup.GetImageEncryptedOnBackupStorageMsg;
import org.fenlario.header.storage.backup.GetImageSizeOnBackupStorageMsg;
import org.fenlario.header.storage.backup.GetLocalFileSizeOnBackupStorageMsg;
import org.fenlario.header.storage.backup.PingBackupStorageMsg;
import org.fenlario.header.storage.backup.PingBackupStorageReply;
import org.fenlario.header.storage.backup.RestoreImagesBackupStorageMetadataToDatabaseMsg;
import org.fenlario.header.storage.backup.SyncImageSizeOnBackupStorageMsg;
import org.fenlario.core.Platform;
import org.fenlario.header.storage.backup.BackupStorageAskInstallPathReply;
import org.fenlario.header.message.Message;
import org.fenlario.storage.backup.BackupStorageBase;

public class ImageStoreBackupStorage extends BackupStorageBase {
    public ImageStoreBackupStorage(BackupStorageVO self) {
        super(self);
    }

    private void refuse(Message msg) {
        bus.replyError(msg, Platform.operr("the image store backup storage[uuid:%s] stand-in does not do %s", self.getUuid(), msg.getClass().getSimpleName()));
    }

    @Override
    protected void handle(BackupStorageAskInstallPathMsg msg) {
        BackupStorageAskInstallPathReply reply = new BackupStorageAskInstallPathReply();
        reply.setInstallPath(String.format("zstore://%s/%s", self.getUuid(), msg.getImageUuid()));
        bus.reply(msg, reply);
    }

    @Override
    protected void handle(DownloadImageMsg msg) {
        refuse(msg);
    }

    @Override
    protected void handle(CancelDownloadImageMsg msg) {
        refuse(msg);
    }

    @Override
    protected void handle(DownloadVolumeMsg msg) {
        refuse(msg);
    }

    @Override
    protected void handle(DeleteBitsOnBackupStorageMsg msg) {
        refuse(msg);
    }

    @Override
    protected void handle(GetImageSizeOnBackupStorageMsg msg) {
        refuse(msg);
    }

    @Override
    protected void handle(SyncImageSizeOnBackupStorageMsg msg) {
        refuse(msg);
    }

    @Override
    protected void handle(GetLocalFileSizeOnBackupStorageMsg msg) {
        refuse(msg);
    }

    @Override
    protected void handle(GetImageEncryptedOnBackupStorageMsg msg) {
        refuse(msg);
    }

    @Override
    protected void handle(RestoreImagesBackupStorageMetadataToDatabaseMsg msg) {
        refuse(msg);
    }

    @Override
    protected void handle(CalculateImageHashOnBackupStorageMsg msg) {
        refuse(msg);
    }

    @Override
    protected void connectHook(boolean newAdd, Completion completion) {
        completion.success();
    }

    @Override
    protected void pingHook(Completion completion) {
        completion.success();
    }
}
