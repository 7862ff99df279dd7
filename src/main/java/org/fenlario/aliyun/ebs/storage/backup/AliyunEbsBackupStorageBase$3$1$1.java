/*
 * Handles the reply to the snapshot-deletion message sent by AliyunEbsBackupStorageBase$3$1 and
 * moves that flow on. run hands control to AsyncBackupAspect's around advice, which reaches
 * run_aroundBody0 through AliyunEbsBackupStorageBase$3$1$1$AjcClosure1. On success that body
 * removes the matching image-cache row and advances the trigger; on failure it fails the trigger
 * with the reply's error.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.Q;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.backup.DeleteBitsOnBackupStorageMsg;
import org.fenlario.header.storage.primary.ImageCacheVO;
import org.fenlario.header.storage.primary.ImageCacheVO_;

class AliyunEbsBackupStorageBase$3$1$1
        extends CloudBusCallBack
{
    /**
     * Enclosing flow. The body reaches flow.shareFlow.base through it to get the database facade
     * that removes the cache row.
     */
    final AliyunEbsBackupStorageBase$3$1 flow;

    /**
     * Original delete request. Only its install path is read, and it serves as the key for the
     * image-cache lookup.
     */
    private final DeleteBitsOnBackupStorageMsg msg;

    private final FlowTrigger trigger;

    AliyunEbsBackupStorageBase$3$1$1(AliyunEbsBackupStorageBase$3$1 flow, AsyncBackup backup, AsyncBackup[] backups,
                                     DeleteBitsOnBackupStorageMsg msg, FlowTrigger trigger) {
        super(backup, backups);
        this.flow = flow;
        this.msg = msg;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void run(final MessageReply reply) {
        // The before advice runs ahead of the around advice. The reply goes in slot 1 of the
        // closure state array, because that is where the closure reads it back.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsBackupStorageBase$3$1$1$AjcClosure1(os));
    }

    // body of run(), invoked through the around advice
    static final void run_aroundBody0(AliyunEbsBackupStorageBase$3$1$1 __self, MessageReply reply) {
        if (reply.isSuccess()) {
            // Looks up one ImageCacheVO whose installUrl equals the deleted install path. When no
            // row matches, the result is null and the check below skips removal.
            ImageCacheVO cache = Q.New(ImageCacheVO.class).eq(ImageCacheVO_.installUrl, __self.msg.getInstallPath()).find();
            if (cache != null) {
                __self.flow.shareFlow.base.dbf.remove(cache);
            }

            // next() is called whether or not a cache row was found, so a missing cache row never
            // blocks the OSS deletion step.
            __self.trigger.next();
        } else {
            // Failing the trigger passes the reply's error on to the chain, whose registered error
            // handler is AliyunEbsBackupStorageBase$3$4.
            __self.trigger.fail(reply.getError());
        }
    }
}
