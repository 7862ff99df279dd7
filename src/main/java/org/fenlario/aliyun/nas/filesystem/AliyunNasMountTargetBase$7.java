/*
 * Flow error handler that passes a failed flow's error code to the captured completion. handle
 * applies the thread-context before advice. It then gives AjcClosure1, which holds this handler,
 * the error code and the data map, to the AsyncBackupAspect around advice. Proceeding runs
 * handle_aroundBody0, which calls fail with that error code; the data map is not read.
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

class AliyunNasMountTargetBase$7 extends FlowErrorHandler {
    final AliyunNasMountTargetBase base;
    private final Completion val$completion;
    /**
     * Account uuid that the $7$1 reply callback copies onto the mount target record.
     */
    String val$accountUuid;

    AliyunNasMountTargetBase$7(AliyunNasMountTargetBase base, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.base = base;
        this.val$completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunNasMountTargetBase$7$AjcClosure1(new Object[]{this, errCode, data}));
    }

    static final void handle_aroundBody0(AliyunNasMountTargetBase$7 outerObj, ErrorCode errCode, Map data) {
        outerObj.val$completion.fail(errCode);
    }
}
