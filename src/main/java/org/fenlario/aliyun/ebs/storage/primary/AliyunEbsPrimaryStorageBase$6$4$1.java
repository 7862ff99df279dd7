/*
 * Handles the reply that says whether the export task has finished. On failure it fails the flow
 * with the reply's error. On success it builds the backup-storage install path for the new image
 * and stores it on the shared flow state before moving on. The original template message and OSS
 * bucket are kept so the path can be built from their backup-storage uuid, image uuid and bucket
 * name.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.backup.AliyunEbsBackupStoragePathMaker;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.aliyun.oss.OssBucketVO;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg;

class AliyunEbsPrimaryStorageBase$6$4$1 extends CloudBusCallBack {
    /**
     * The forward trigger of the "wait for export image success" step.
     */
    private final FlowTrigger trigger;
    /**
     * The request being served; it supplies the backup storage uuid and the image inventory uuid
     * for the path.
     */
    private final CreateTemplateFromVolumeOnPrimaryStorageMsg msg;
    /**
     * The bucket the snapshot was exported to; its name becomes part of the install path.
     */
    private final OssBucketVO ovo;

    final AliyunEbsPrimaryStorageBase$6$4 outer;

    AliyunEbsPrimaryStorageBase$6$4$1(AliyunEbsPrimaryStorageBase$6$4 parent, AsyncBackup __ehCaller, AsyncBackup[] __ehInners, final CreateTemplateFromVolumeOnPrimaryStorageMsg msg, final OssBucketVO ovo, final FlowTrigger trigger) {
        super(__ehCaller, __ehInners);
        outer = parent;
        this.msg = msg;
        this.ovo = ovo;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        // set the thread context, then handle the reply through the async backup aspect
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[]{this, reply};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsPrimaryStorageBase$6$4$1$AjcClosure1(args));
    }

    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$6$4$1 instance, MessageReply reply) {
        if (!reply.isSuccess()) {
            // On failure bsInstallPath stays unset, so no later step gets a path for an image that
            // was not exported.
            instance.trigger.fail(reply.getError());
        } else {
            // The path combines five values: backup storage uuid, image uuid, bucket name,
            // snapshot id and zone id. Changing any of them changes where later steps expect the
            // image to be.
            instance.outer.outer.bsInstallPath = AliyunEbsBackupStoragePathMaker.makeBackupStorageInstallPath(
                    instance.msg.getBackupStorageUuid(), instance.msg.getImageInventory().getUuid(), instance.ovo.getBucketName(),
                    instance.outer.outer.snapshotId, instance.outer.outer.base.ivo.getZoneId());
            // next runs only after bsInstallPath is assigned, so later steps can read it.
            instance.trigger.next();
        }
    }
}
