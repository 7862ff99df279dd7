/*
 * Reports a workflow failure to the completion it was built with. handle sets the thread context,
 * packs the handler, the error and the data into a state array, and passes a closure over that
 * array to AsyncBackupAspect's around advice, which reaches handleBody through
 * AccessGroupErrorHandlerClosure. The fields vo, existed, accountUuid and insert are read and
 * written by SyncAccessGroupCallBack. handleBody itself uses only completion.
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

class AccessGroupErrorHandler extends FlowErrorHandler {
    final AliyunNasBase base;
    private final Completion completion;

    // state shared with SyncAccessGroupCallBack
    AliyunNasAccessGroupVO vo;
    boolean existed;
    String accountUuid;
    boolean insert;

    AccessGroupErrorHandler(AliyunNasBase base, AsyncBackup asyncBackup, Completion completion) {
        super(asyncBackup);
        this.base = base;
        this.completion = completion;
        // Passes the built handler to HasThreadContextAspect's after advice, the counterpart of
        // the SetThreadContextAspect before advice that handle runs.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        // Slot order matters because the closure reads the error from state[1] and the data from
        // state[2].
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = errCode;
        state[2] = data;
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AccessGroupErrorHandlerClosure(state));
    }

    static final void handleBody(AccessGroupErrorHandler handler, ErrorCode errCode, Map data) {
        handler.completion.fail(errCode);
    }
}
