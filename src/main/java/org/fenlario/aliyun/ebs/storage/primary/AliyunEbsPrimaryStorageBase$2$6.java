/*
 * Error handler for the $2 chain, reached when a flow fails the trigger. It passes the error code
 * unchanged to the completion. handle sets the thread context and wraps the handler, error and
 * data map in $2$6$AjcClosure1, so AsyncBackupAspect's around advice can run handle_aroundBody0.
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

class AliyunEbsPrimaryStorageBase$2$6 extends FlowErrorHandler {
        final AliyunEbsPrimaryStorageBase$2 owner;
        private final ReturnValueCompletion completion;

        AliyunEbsPrimaryStorageBase$2$6(AliyunEbsPrimaryStorageBase$2 owner, AsyncBackup backup, AsyncBackup[] backups,
                ReturnValueCompletion completion) {
            super(backup, backups);
            this.owner = owner;
            this.completion = completion;
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        }

        public void handle(ErrorCode errCode, Map data) {
            SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
            AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
            // The slot order of handler, errCode and data must match what the closure reads back.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = errCode;
            args[2] = data;
            aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                    new AliyunEbsPrimaryStorageBase$2$6$AjcClosure1(args));
        }

        // handler body, invoked by the around advice through the closure
        static final void handle_aroundBody0(AliyunEbsPrimaryStorageBase$2$6 handler, ErrorCode errCode, Map data) {
            // The data map is ignored, and the caller gets the same ErrorCode that failed the
            // chain.
            handler.completion.fail(errCode);
        }
    }
