/*
 * Bus callback that turns a message reply into a call on a completion. A successful reply calls
 * success, and any other reply calls fail with the reply's error. run sets the thread context and
 * proceeds through async-backup advice to run_aroundBody0, which makes the choice. Each reply ends
 * in exactly one of the two calls.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$4 extends CloudBusCallBack {

    final AliyunEbsPrimaryStorageBase outer;
private final Completion completion;
AliyunEbsPrimaryStorageBase$4(final AliyunEbsPrimaryStorageBase outer,
final AsyncBackup backup,
final AsyncBackup[] backups,
final Completion completion){
super(backup,backups);
this.completion=completion;
this.outer=outer;
HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }


        @Override
        public void run(MessageReply reply) {
            SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
            AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = reply;
            aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                    new AliyunEbsPrimaryStorageBase$4$AjcClosure1(args));
        }

        /**
         * The reply is checked only for success, and its payload is not read.
         */
        static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$4 callback, MessageReply reply) {
            if (reply.isSuccess()) {
                callback.completion.success();
            } else {
                callback.completion.fail(reply.getError());
            }
        }
}
