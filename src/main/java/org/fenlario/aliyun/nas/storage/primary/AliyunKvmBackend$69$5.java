/*
 * Error handler for the remount chain: on failure it sets the host's primary storage status to
 * Disconnected and then fails the caller's completion with the same error code. handle runs the
 * thread-context before advice and then the async-backup around advice with closure 1, which
 * reaches handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.nas.message.ReMountHostToNasMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.PrimaryStorageHostStatus;

class AliyunKvmBackend$69$5 extends FlowErrorHandler {
    final AliyunKvmBackend$69 flow;
    private final ReMountHostToNasMsg msg;
    private final Completion completion;

    AliyunKvmBackend$69$5(AliyunKvmBackend$69 flow1, AsyncBackup cb, AsyncBackup[] asyncBackups, ReMountHostToNasMsg msg, Completion completion) {
        super(cb, asyncBackups);
        this.flow = flow1;
        this.msg = msg;
        this.completion = completion;
        // The thread-context after advice runs once all three fields are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = errCode;
        // The slot order matters, because closure 1 reads the error code from slot 1 and the data
        // from slot 2.
        args[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunKvmBackend$69$5$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunKvmBackend$69$5 self, ErrorCode errCode, Map data) {
        // The status is updated before the completion fails, so it is already Disconnected when
        // the caller's fail callback runs.
        self.flow.backend.updateHostPSStatus(PrimaryStorageHostStatus.Disconnected, self.msg.getHost().getUuid());
        self.completion.fail(errCode);
    }
}
