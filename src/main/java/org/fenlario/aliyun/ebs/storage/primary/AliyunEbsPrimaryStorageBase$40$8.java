/*
 * Error handler for the commit-volume-as-image flow: the ErrorCode from a failing step is passed
 * unchanged to the caller's ReturnValueCompletion. As with the done handler, the constructor
 * records thread context, and handle restores it before running the body inside
 * AsyncBackupAspect's around advice through the closure.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunEbsPrimaryStorageBase$40$8 extends FlowErrorHandler {
    final AliyunEbsPrimaryStorageBase$40 parentFlow;
    private final ReturnValueCompletion completion;
    
    AliyunEbsPrimaryStorageBase$40$8(AliyunEbsPrimaryStorageBase$40 parentFlow, AsyncBackup __asyncBackup, AsyncBackup[] __asyncBackupChain, ReturnValueCompletion returnValueCompletion) {
        super(__asyncBackup, __asyncBackupChain);
        this.parentFlow = parentFlow;
        this.completion = returnValueCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }
    
    @Override
    public void handle(ErrorCode errCode, Map data) {
        // Restores the recorded thread context before the wrapped body runs.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunEbsPrimaryStorageBase$40$8$AjcClosure1(new Object[]{this, errCode, data}));
    }
    
    static final void handle_aroundBody0(AliyunEbsPrimaryStorageBase$40$8 ajc$this, ErrorCode errCode, Map data) {
        // Only the completion is failed; this handler does no cleanup, and the data map is
        // ignored.
        ajc$this.completion.fail(errCode);
    }

 }
