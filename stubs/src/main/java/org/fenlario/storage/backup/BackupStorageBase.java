// Stands in for the host's BackupStorageBase: one backup storage; routes its messages to the handlers a type overrides, connects and pings through the type's hooks, keeps its capacity.
package org.fenlario.storage.backup;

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

/**
 * self, bus, dbf, thdf and updateCapacity are public here (protected in the host): the plug-in's
 * anonymous classes, decompiled into top-level classes of another package, reach them directly.
 */
@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public abstract class BackupStorageBase implements BackupStorage {
    public BackupStorageVO self;
    @Autowired
    public CloudBus bus;
    @Autowired
    public DatabaseFacade dbf;
    @Autowired
    public ThreadFacade thdf;

    public BackupStorageBase() {
        if (AnnotationBeanConfigurerAspect.ajc$if$bb0(BackupStorageBase.class.getAnnotation(Configurable.class))) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
                    .ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
        }
    }

    public BackupStorageBase(BackupStorageVO self) {
        this();
        this.self = self;
    }

    protected abstract void handle(DownloadImageMsg msg);

    protected abstract void handle(CancelDownloadImageMsg msg);

    protected abstract void handle(DownloadVolumeMsg msg);

    protected abstract void handle(DeleteBitsOnBackupStorageMsg msg);

    protected abstract void handle(BackupStorageAskInstallPathMsg msg);

    protected abstract void handle(GetImageSizeOnBackupStorageMsg msg);

    protected abstract void handle(SyncImageSizeOnBackupStorageMsg msg);

    protected abstract void handle(GetLocalFileSizeOnBackupStorageMsg msg);

    protected abstract void handle(GetImageEncryptedOnBackupStorageMsg msg);

    protected abstract void handle(RestoreImagesBackupStorageMetadataToDatabaseMsg msg);

    protected abstract void handle(CalculateImageHashOnBackupStorageMsg msg);

    protected abstract void connectHook(boolean newAdd, Completion completion);

    protected abstract void pingHook(Completion completion);

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof APIMessage) {
            handleApiMessage((APIMessage) msg);
            return;
        }
        try {
            handleLocalMessage(msg);
        } catch (URISyntaxException e) {
            throw new CloudRuntimeException(e);
        }
    }

    protected void handleApiMessage(APIMessage msg) {
        bus.dealWithUnknownMessage(msg);
    }

    protected void handleLocalMessage(Message msg) throws URISyntaxException {
        if (msg instanceof DownloadImageMsg) {
            handle((DownloadImageMsg) msg);
        } else if (msg instanceof CancelDownloadImageMsg) {
            handle((CancelDownloadImageMsg) msg);
        } else if (msg instanceof DownloadVolumeMsg) {
            handle((DownloadVolumeMsg) msg);
        } else if (msg instanceof DeleteBitsOnBackupStorageMsg) {
            handle((DeleteBitsOnBackupStorageMsg) msg);
        } else if (msg instanceof BackupStorageAskInstallPathMsg) {
            handle((BackupStorageAskInstallPathMsg) msg);
        } else if (msg instanceof GetImageSizeOnBackupStorageMsg) {
            handle((GetImageSizeOnBackupStorageMsg) msg);
        } else if (msg instanceof SyncImageSizeOnBackupStorageMsg) {
            handle((SyncImageSizeOnBackupStorageMsg) msg);
        } else if (msg instanceof GetLocalFileSizeOnBackupStorageMsg) {
            handle((GetLocalFileSizeOnBackupStorageMsg) msg);
        } else if (msg instanceof GetImageEncryptedOnBackupStorageMsg) {
            handle((GetImageEncryptedOnBackupStorageMsg) msg);
        } else if (msg instanceof RestoreImagesBackupStorageMetadataToDatabaseMsg) {
            handle((RestoreImagesBackupStorageMetadataToDatabaseMsg) msg);
        } else if (msg instanceof CalculateImageHashOnBackupStorageMsg) {
            handle((CalculateImageHashOnBackupStorageMsg) msg);
        } else if (msg instanceof ConnectBackupStorageMsg) {
            handle((ConnectBackupStorageMsg) msg);
        } else if (msg instanceof PingBackupStorageMsg) {
            handle((PingBackupStorageMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    /**
     * Connected when the type's connect hook succeeds, Disconnected when it fails.
     */
    private void handle(ConnectBackupStorageMsg msg) {
        ConnectBackupStorageReply reply = new ConnectBackupStorageReply();
        connectHook(msg.isNewAdd(), new Completion(msg) {
            @Override
            public void success() {
                changeStatus(BackupStorageStatus.Connected);
                bus.reply(msg, reply);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                changeStatus(BackupStorageStatus.Disconnected);
                reply.setError(errorCode);
                bus.reply(msg, reply);
            }
        });
    }

    private void handle(PingBackupStorageMsg msg) {
        PingBackupStorageReply reply = new PingBackupStorageReply();
        pingHook(new Completion(msg) {
            @Override
            public void success() {
                bus.reply(msg, reply);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                reply.setError(errorCode);
                bus.reply(msg, reply);
            }
        });
    }

    private void changeStatus(BackupStorageStatus status) {
        BackupStorageVO vo = dbf.findByUuid(self.getUuid(), BackupStorageVO.class);
        vo.setStatus(status);
        self = dbf.updateAndRefresh(vo);
    }

    public void updateCapacity(long total, long available) {
        BackupStorageVO vo = dbf.findByUuid(self.getUuid(), BackupStorageVO.class);
        vo.setTotalCapacity(total);
        vo.setAvailableCapacity(available);
        self = dbf.updateAndRefresh(vo);
    }
}
