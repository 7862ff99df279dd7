/*
 * Error handler for the parent's flow chain: it passes the flow's ErrorCode straight to the
 * completion's fail and ignores the data map. handle sets thread context and reaches the body
 * through async-backup around advice, with handler, error and data held in a three-slot array.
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

class AliyunEbsPrimaryStorageBase$15$11 extends FlowErrorHandler {
    final AliyunEbsPrimaryStorageBase$15 parent;
    private final ReturnValueCompletion completion;

    AliyunEbsPrimaryStorageBase$15$11(AliyunEbsPrimaryStorageBase$15 parent, AsyncBackup backup, AsyncBackup[] backups,
            ReturnValueCompletion completion) {
        super(backup, backups);
        this.parent = parent;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = errCode;
        os[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunEbsPrimaryStorageBase$15$11$AjcClosure1(os));
    }

    static final void handle_aroundBody0(AliyunEbsPrimaryStorageBase$15$11 handler, ErrorCode errCode, Map data) {
        // Unlike the success handler, this writes nothing to the image cache record, so its
        // install URL is left as it was.
        handler.completion.fail(errCode);
    }
}
