/*
 * Error handler of the host mount-target switch: when a step fails, it passes the error code to
 * the caller's completion. handle() restores thread context, packs its arguments and runs
 * handle_aroundBody0 under AsyncBackupAspect around advice through
 * AliyunKvmBackend$28$5$AjcClosure1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$28$5 extends FlowErrorHandler {
        final AliyunKvmBackend$28 shareFlow;

        /**
         * backup is the async backup. The caller passes the same completion that this handler later
         * fails.
         */
        AliyunKvmBackend$28$5(AliyunKvmBackend$28 shareFlow, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
            super(backup, backups);
            this.shareFlow = shareFlow;
            this.completion = completion;
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        }

        private final Completion completion;

        // woven: restore thread context, then run the body under the async backup aspect
        @Override
        public void handle(ErrorCode errCode, Map data) {
            SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
            AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
            // The closure expects the handler at 0, the error at 1 and the data at 2, so this
            // order must be kept.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = errCode;
            args[2] = data;
            aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                    new AliyunKvmBackend$28$5$AjcClosure1(args));
        }

        /**
         * The error is forwarded unchanged, so the caller sees the failing step's own code.
         */
        static final void handle_aroundBody0(AliyunKvmBackend$28$5 self, ErrorCode errCode, Map data) {
            self.completion.fail(errCode);
        }

}
