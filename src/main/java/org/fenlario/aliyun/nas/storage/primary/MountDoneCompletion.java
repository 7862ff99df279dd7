/*
 * Final callback of the per-storage mount loop. It stores the shared error list in the flow data
 * under "psError" and always advances the trigger, so mount failures are recorded but never fail
 * the flow. done goes through AsyncBackupAspect's around advice to doneBody0 and sets no thread
 * context first.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCodeList;

class MountDoneCompletion extends WhileDoneCompletion {
    final MountPrimaryStorageFlow flow;
    private final Map data;
    private final ErrorCodeList errList;
    private final FlowTrigger trigger;

    MountDoneCompletion(MountPrimaryStorageFlow flow, AsyncBackup thread, AsyncBackup[] threads, Map data, ErrorCodeList errList, FlowTrigger trigger) {
        super(thread, threads);
        this.flow = flow;
        this.data = data;
        this.errList = errList;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void done(ErrorCodeList e) {
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = e;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this,
                new MountDoneCompletionClosure1(args));
    }

    static final void doneBody0(MountDoneCompletion self, ErrorCodeList e) {
        // Stores the list the mount completions appended to, not the argument e. Since run read
        // this same list from "psError", the key ends up holding the list it started with, plus
        // any new causes.
        self.data.put("psError", self.errList);
        self.trigger.next();
    }
}
