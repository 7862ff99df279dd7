/*
 * Done handler of the host mount-target switch: when every step has finished, it reports success
 * to the caller's completion. handle() restores thread context and then runs handle_aroundBody0
 * under AsyncBackupAspect around advice through AliyunKvmBackend$28$4$AjcClosure1.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunKvmBackend$28$4 extends FlowDoneHandler {
        final AliyunKvmBackend$28 shareFlow;

        /**
         * backup is the async backup. The caller passes the same completion that this handler later
         * completes.
         */
        AliyunKvmBackend$28$4(AliyunKvmBackend$28 shareFlow, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
            super(backup, backups);
            this.shareFlow = shareFlow;
            this.completion = completion;
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        }

        /**
         * The caller's completion, and each handle call calls success() on it once.
         */
        private final Completion completion;

        // woven: restore thread context, then run the body under the async backup aspect
        @Override
        public void handle(Map data) {
            SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
            AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
            // Slot 0 is this handler and slot 1 the flow data, and the closure reads the map back
            // from slot 1.
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = data;
            aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                    new AliyunKvmBackend$28$4$AjcClosure1(args));
        }

        /**
         * Success carries no result, so the caller learns only that all steps completed.
         */
        static final void handle_aroundBody0(AliyunKvmBackend$28$4 self, Map data) {
            self.completion.success();
        }

}
