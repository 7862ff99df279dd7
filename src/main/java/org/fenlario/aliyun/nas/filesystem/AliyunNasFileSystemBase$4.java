/*
 * Done handler for a workflow: when the flows finish, it reports success to the stored completion.
 * handle first applies the thread-context advice, then passes a closure to the async-backup
 * advice, which leads to handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunNasFileSystemBase$4 extends FlowDoneHandler {
    final AliyunNasFileSystemBase base;
    private final Completion completion;

    AliyunNasFileSystemBase$4(AliyunNasFileSystemBase base, AsyncBackup backup, AsyncBackup[] backups,
            Completion completion) {
        super(backup, backups);
        this.base = base;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        Object[] args = new Object[]{this, data};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AliyunNasFileSystemBase$4$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunNasFileSystemBase$4 handler, Map data) {
        // The shared flow data is not read; nothing from the flows is passed to the completion,
        // which gets only a bare success.
        handler.completion.success();
    }
}
