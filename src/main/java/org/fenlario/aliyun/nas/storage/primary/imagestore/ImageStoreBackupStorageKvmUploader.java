/*
 * Sends an UploadCmd to the KVM host over the cloud bus and maps the reply onto the caller's
 * completion, returning the install path that the agent reports. Instances come only from
 * createUploader, and each is bound to one primary storage and one backup storage. Only CloudBus
 * is injected, through Spring's @Configurable support, while the object is built.
 */
package org.fenlario.aliyun.nas.storage.primary.imagestore;

import org.fenlario.aliyun.nas.storage.primary.AliyunKvmBackend;
import org.fenlario.aliyun.nas.storage.primary.BackupStorageKvmUploader;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;
import org.fenlario.kvm.KVMHostAsyncHttpCallMsg;
import org.fenlario.kvm.KVMHostAsyncHttpCallReply;
import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;

/**
 * Uploads bits from an AliyunNAS primary storage to an image store backup storage through a KVM
 * host; the completion gets the image's path on the backup storage. With no path asked for, the
 * image goes to zstore://<backup storage uuid>/<image uuid>.
 */
@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public class ImageStoreBackupStorageKvmUploader implements BackupStorageKvmUploader {
    public static final String UPLOAD_PATH = "/aliyun/nas/primarystorage/imagestore/upload";

    private final PrimaryStorageInventory primaryStorage;
    private final String backupStorageUuid;
    @Autowired
    private CloudBus bus;

    /**
     * Command body: the inherited uuid carries the primary storage uuid, alongside the image uuid,
     * the backup storage uuid and both install paths.
     */
    public static class UploadCmd extends AliyunKvmBackend.AgentCmd {
        public String imageUuid;
        public String backupStorageUuid;
        public String backupStorageInstallPath;
        public String primaryStorageInstallPath;
    }

    /**
     * Agent response that adds the path where the image ended up on the backup storage.
     */
    public static class UploadRsp extends AliyunKvmBackend.AgentRsp {
        public String backupStorageInstallPath;
    }

    /**
     * With preConstruction = true, the Spring configurer aspect injects bus here, before the final
     * fields are assigned.
     */
    private ImageStoreBackupStorageKvmUploader(PrimaryStorageInventory primaryStorage, String backupStorageUuid) {
        if (AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
                    .ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
        }
        this.primaryStorage = primaryStorage;
        this.backupStorageUuid = backupStorageUuid;
    }

    public static ImageStoreBackupStorageKvmUploader createUploader(PrimaryStorageInventory primaryStorage, String backupStorageUuid) {
        return new ImageStoreBackupStorageKvmUploader(primaryStorage, backupStorageUuid);
    }

    @Override
    public void uploadBits(String imageUuid, String backupStorageInstallPath, String primaryStorageInstallPath, String hostUuid, ReturnValueCompletion<String> completion) {
        UploadCmd cmd = new UploadCmd();
        cmd.uuid = primaryStorage.getUuid();
        cmd.imageUuid = imageUuid;
        cmd.backupStorageUuid = backupStorageUuid;
        cmd.backupStorageInstallPath = backupStorageInstallPath != null ? backupStorageInstallPath
                : String.format("zstore://%s/%s", backupStorageUuid, imageUuid);
        cmd.primaryStorageInstallPath = primaryStorageInstallPath;
        KVMHostAsyncHttpCallMsg msg = new KVMHostAsyncHttpCallMsg();
        msg.setHostUuid(hostUuid);
        msg.setPath(UPLOAD_PATH);
        msg.setCommand(cmd);
        bus.makeTargetServiceIdByResourceUuid(msg, "host", hostUuid);
        bus.send(msg, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                // A failed bus reply passes its error through unchanged; a delivered reply whose
                // agent response has success false becomes an operation error naming the primary
                // storage path, the backup storage and the agent's error text.
                if (!reply.isSuccess()) {
                    completion.fail(reply.getError());
                    return;
                }
                UploadRsp rsp = ((KVMHostAsyncHttpCallReply) reply).toResponse(UploadRsp.class);
                if (!rsp.success) {
                    completion.fail(Platform.operr("failed to upload %s to the image store backup storage[uuid:%s], %s", primaryStorageInstallPath, backupStorageUuid, rsp.error));
                    return;
                }
                // Returns the path from the agent's response, not the one sent in the command, so
                // the caller gets whatever the agent reports.
                completion.success(rsp.backupStorageInstallPath);
            }
        });
    }
}
