/*
 * Flow error handler that reports a failed flow to a waiting Completion. handle applies
 * SetThreadContextAspect before advice, then hands a closure holding this, the error code and the
 * data map to AsyncBackupAspect around advice. When that advice proceeds, handle_aroundBody0 fails
 * the stored completion.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasExtension$5 extends FlowErrorHandler {
    final AliyunNasExtension extension;
    private final Completion completion;

    AliyunNasExtension$5(AliyunNasExtension extension, AsyncBackup backup, AsyncBackup[] backups,
            Completion completion) {
        super(backup, backups);
        this.extension = extension;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // runs through the thread-context and async-backup advice
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot order matters: the closure reads the error code from slot 1 and the map from slot
        // 2.
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = errCode;
        os[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunNasExtension$5$AjcClosure1(os));
    }

    /**
     * Forwards the flow's error code unchanged; the data map is dropped.
     */
    static final void handle_aroundBody0(AliyunNasExtension$5 self, ErrorCode errCode, Map data) {
        self.completion.fail(errCode);
    }
}
