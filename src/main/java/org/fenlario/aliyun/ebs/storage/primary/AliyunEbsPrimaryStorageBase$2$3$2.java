/*
 * Handles the reply to the detach message sent while rolling back the attach step. Whether or not
 * the detach succeeded, it deletes the volume's EBS device-path inherent tag and then continues
 * the rollback chain. run reaches this logic through SetThreadContextAspect's before advice and
 * AsyncBackupAspect's around advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.AliyunEbsSystemTag;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$2$3$2
extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase$2$3 outer;
    /**
     * The volume whose UUID keys the device-path tag removed below.
     */
    private final VolumeInventory volume;
    private final FlowRollback trigger;

    AliyunEbsPrimaryStorageBase$2$3$2(AliyunEbsPrimaryStorageBase$2$3 outer, AsyncBackup backup,
            AsyncBackup[] otherBackups, VolumeInventory volume, FlowRollback trigger) {
        super(backup, otherBackups);
        this.outer = outer;
        this.volume = volume;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(MessageReply r) {
        // woven entry point: the real work is in run_aroundBody0
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] state = new Object[]{this, r};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsPrimaryStorageBase$2$3$2$AjcClosure1(state));
    }

    /**
     * The reply is ignored. The tag is deleted first and the chain continues afterwards, so
     * rollback only moves on once the tag is gone.
     */
    static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$2$3$2 callback, MessageReply r) {
        AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.deleteInherentTag(callback.volume.getUuid());
        callback.trigger.rollback();
    }
}
