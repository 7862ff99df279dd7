/*
 * Finishes the flow trigger when the snapshot import sent by CheckSnapshotCallBack replies. run
 * passes the reply through the async backup aspect with a closure object, and that closure leads
 * to run_aroundBody0. A successful import advances the flow, and a failed one fails it with the
 * reply's error. When an import was needed, the snapshot check step ends only here.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.MessageReply;

class ImportSnapshotCallBack extends CloudBusCallBack {
    final CheckSnapshotCallBack callBack;
    private final FlowTrigger trigger;

    ImportSnapshotCallBack(CheckSnapshotCallBack callBack, AsyncBackup tag, AsyncBackup[] others, FlowTrigger trigger) {
        super(tag, others);
        this.callBack = callBack;
        this.trigger = trigger;
        // As in the other callbacks, the thread context aspect runs only after the fields are
        // assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        // the reply is handled inside the async backup aspect
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[]{this, reply};
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunEbsPrimaryStorageBase$15$2$1$1$AjcClosure1(args));
    }

    /**
     * Only the success or failure of the import reply is used; nothing else in it is read.
     */
    static final void run_aroundBody0(ImportSnapshotCallBack self, MessageReply reply) {
        if (reply.isSuccess()) {
            self.trigger.next();
        } else {
            ErrorCode err = reply.getError();
            self.trigger.fail(err);
        }
    }
}
