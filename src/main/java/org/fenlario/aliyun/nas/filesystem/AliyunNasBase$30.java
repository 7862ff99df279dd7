/*
 * Workflow error handler whose body only forwards the flow's error code to the caller's
 * completion, ignoring the data map. Its entry sets thread context first, then hands the body to a
 * closure.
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

class AliyunNasBase$30 extends FlowErrorHandler {

    AliyunNasBase$30(AliyunNasBase nasBase, AsyncBackup backup, org.fenlario.header.core.AsyncBackup[] tasks, Completion completion) {
        super(backup, tasks);
        this.nasBase = nasBase;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    final AliyunNasBase nasBase;

    private final Completion completion;
    /**
     * Not final and not set here; the nested reply callback reads it through its outer reference
     * and calls getName on it, so it must be assigned before that reply arrives.
     */
    AliyunNasAccessGroupVO vo;

    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        Object[] args = new Object[]{this, errCode, data};
        // the handler body runs inside the async backup aspect
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunNasBase$30$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunNasBase$30 self, ErrorCode errCode, Map data) {
        self.completion.fail(errCode);
    }
}
