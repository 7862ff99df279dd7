/*
 * Handles the bus reply to a volume detach on one host. On success, if a volume uuid was given, it
 * logs the detach and removes that volume's device-path system tag. It then reports success to the
 * stored completion. On failure it passes the reply's error to that completion and leaves the tag
 * alone. A reply goes from run, through the async backup around advice and its closure, into
 * run_aroundBody0.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.aliyun.ebs.storage.AliyunEbsSystemTag;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$44 extends CloudBusCallBack {
    final AliyunEbsPrimaryStorageBase base;
    /**
     * Used only in the debug message; nothing else reads it.
     */
    private final String volumeUuid;
    private final String hostIp;
    private final Completion completion;

    AliyunEbsPrimaryStorageBase$44(final AliyunEbsPrimaryStorageBase base, final AsyncBackup obj, final AsyncBackup[] objarr, final String volumeUuid, final String hostIp, final Completion completion) {
        super(obj, objarr);
        this.base = base;
        this.volumeUuid = volumeUuid;
        this.hostIp = hostIp;
        this.completion = completion;
        // The thread-context after advice is called last, once every field of this instance is
        // set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    
    // Sets the thread context, then runs the body inside the async backup aspect.
    public void run(final MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        final AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 holds this callback and slot 1 the reply. The closure casts slot 1 back to
        // MessageReply and takes the callback from the argument array it is run with.
        final Object[] state = new Object[2];
        state[0] = this;
        state[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsPrimaryStorageBase$44$AjcClosure1(state));
    }
    
    static final void run_aroundBody0(final AliyunEbsPrimaryStorageBase$44 callback, final MessageReply reply) {
        if (reply.isSuccess()) {
            // A null volume uuid skips both the log line and the tag removal, but the completion
            // still gets success.
            if (callback.volumeUuid != null) {
                AliyunEbsPrimaryStorageBase.logger.debug(String.format("succeed to detachVolume [%s] on host[uuid:%s]", callback.volumeUuid, callback.hostIp));
                // The tag is deleted before completion.success, so whatever success triggers
                // already sees the tag gone.
                AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.deleteInherentTag(callback.volumeUuid);
            }
            
            callback.completion.success();
        }
        else {
            // The error from the reply is passed on unchanged, and the device-path tag is kept.
            callback.completion.fail(reply.getError());
        }
    }
}
