/*
 * Done handler of the re-init chain: when the chain finishes without error, it puts the new
 * volume's install path on the reply, sends that reply to the original message and reports success
 * to the completion. handle first restores the thread context, then passes a closure to the
 * async-backup advice, and the closure calls back into handle_aroundBody0, where the work is done.
 * Nothing in the body reads the data map.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$22$5 extends FlowDoneHandler {
    final AliyunEbsPrimaryStorageBase$22 this$1;
    private final ReInitRootVolumeFromTemplateOnPrimaryStorageReply sreply;
    private final ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg;
    private final Completion completion;

    /**
     * The superclass keeps the backup; the shared flow passes the completion as the backup as well
     * as the completion argument, so both refer to one object.
     */
    AliyunEbsPrimaryStorageBase$22$5(AliyunEbsPrimaryStorageBase$22 this$1, AsyncBackup backup, AsyncBackup[] backups, ReInitRootVolumeFromTemplateOnPrimaryStorageReply sreply, ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg, Completion completion) {
        super(backup, backups);
        this.this$1 = this$1;
        this.sreply = sreply;
        this.msg = msg;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // restores the thread context, then runs the body through the async-backup advice
    @Override
    public void handle(final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 holds the handler and slot 1 the data map; the closure reads the map back from
        // slot 1, so the order must stay as it is.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AliyunEbsPrimaryStorageBase$22$5$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunEbsPrimaryStorageBase$22$5 instance, Map data) {
        // volumePath is not set in the shared flow's constructor, so it holds whatever an earlier
        // step stored there, or null if none did; it must be on the reply before bus.reply sends
        // it.
        instance.sreply.setNewVolumeInstallPath(instance.this$1.volumePath);
        instance.this$1.base.bus.reply(instance.msg, instance.sreply);
        // The requester gets its reply before the completion is told of success.
        instance.completion.success();
    }


}
