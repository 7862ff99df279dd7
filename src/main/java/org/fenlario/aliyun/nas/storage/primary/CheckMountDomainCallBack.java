/*
 * Handles the host's reply to a mount-domain check sent by MountTargetCheckFlow and decides how
 * the flow goes on. An active domain advances the trigger at once. An inactive one makes the
 * backend update the mount for the host and volume reference, and CheckMountDomainCompletion then
 * advances or fails the flow. A failed bus reply fails the flow with the reply's error.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.aliyun.nas.message.ReMountHostToNasMsg;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.host.CheckMountDomainMsg;
import org.fenlario.header.host.CheckMountDomainReply;
import org.fenlario.header.message.MessageReply;

class CheckMountDomainCallBack extends CloudBusCallBack {
    final MountTargetCheckFlow checkFlow;
    private final FlowTrigger trigger;
    private final CheckMountDomainMsg cmsg;
    private final ReMountHostToNasMsg msg;
    private final AliyunNasMountVolumeRefVO ref;

    CheckMountDomainCallBack(MountTargetCheckFlow checkFlow, org.fenlario.header.core.AsyncBackup tag,
                             org.fenlario.header.core.AsyncBackup[] tags, FlowTrigger trigger, CheckMountDomainMsg cmsg,
                             ReMountHostToNasMsg msg, AliyunNasMountVolumeRefVO ref) {
        super(tag, tags);
        this.checkFlow = checkFlow;
        this.trigger = trigger;
        this.cmsg = cmsg;
        this.msg = msg;
        this.ref = ref;
    }

    @Override
    public void run(MessageReply reply) {
        // Only a successful reply is cast to CheckMountDomainReply, so the cast stays inside this
        // branch.
        if (reply.isSuccess()) {
            CheckMountDomainReply r = reply.castReply();
            if (r.getActive()) {
                trigger.next();
            } else {
                AliyunKvmBackend.logger.warn(String.format("mount domain not valid after %d milliseconds, delete it...", cmsg.getWait()));
                // The same trigger goes to the completion, so this step finishes only when the
                // mount update reports back.
                checkFlow.flows.backend.updateMount(msg.getHost().getUuid(),
                        ref, new CheckMountDomainCompletion(this, trigger, new AsyncBackup[0], trigger));
            }
        } else {
            trigger.fail(reply.getError());
        }
    }
}
