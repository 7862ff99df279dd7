/*
 * Error handler for the commit-volume-as-image flow chain. handle applies SetThreadContextAspect,
 * then passes {this, errCode, data} through AsyncBackupAspect inside
 * AliyunKvmBackend$53$8$AjcClosure1, which calls handle_aroundBody0. The body only fails the
 * caller's ReturnValueCompletion with the chain's error code, and the data map is not read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$53$8 extends FlowErrorHandler {
    final AliyunKvmBackend$53 this$1;
    private final ReturnValueCompletion val$completion;

    AliyunKvmBackend$53$8(AliyunKvmBackend$53 outer, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion returnValueCompletion) {
        // The caller passes the CommitVolumeAsImageMsg as the single AsyncBackup.
        super(backup, backups);
        this.this$1 = outer;
        this.val$completion = returnValueCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override // org.fenlario.header.core.workflow.FlowErrorHandler
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        // run the body through the async backup aspect
        Object[] args = new Object[]{this, errCode, data};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunKvmBackend$53$8$AjcClosure1(args));
    }

    static final void handle_aroundBody0(AliyunKvmBackend$53$8 ajc$this, ErrorCode errCode, Map data) {
        // The error code is passed on unchanged, so the caller sees the failing flow's own error.
        ajc$this.val$completion.fail(errCode);
    }
}
