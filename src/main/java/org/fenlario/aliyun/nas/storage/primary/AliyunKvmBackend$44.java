/*
 * Turns an AgentRsp result into a plain Completion signal for the caller, with no value. It uses
 * the same two-stage path as its sibling callbacks: thread-context before-advice, then an
 * AsyncBackupAspect closure, then a CompletionSingleCallAspect closure, then the body. Its only
 * state is the caller's completion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$44 extends ReturnValueCompletion<AliyunKvmBackend.AgentRsp> {
            final AliyunKvmBackend backend;
            /**
             * The completion that receives the outcome; it is completed from the body methods, not
             * from success or fail directly.
             */
            private final Completion completion;

            AliyunKvmBackend$44(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
                super(backup, backups);
                this.backend = backend;
                this.completion = completion;
                // Runs HasThreadContextAspect's after-advice once both fields are set.
                HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
            }

            @Override
            public void success(AliyunKvmBackend.AgentRsp returnValue) {
                SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
                // AjcClosure3 captures this instance and the reply, and leads to
                // success_aroundBody2 if AsyncBackupAspect proceeds.
                AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$44$AjcClosure3(new Object[] {this, returnValue}));
            }

            @Override
            public void fail(ErrorCode errorCode) {
                SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
                AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$44$AjcClosure7(new Object[] {this, errorCode}));
            }

            /**
             * The reply content is never read: any agent success completes the caller with no
             * value.
             */
            static final void success_aroundBody0(AliyunKvmBackend$44 self, AliyunKvmBackend.AgentRsp returnValue) {
                self.completion.success();
            }

            /**
             * Reached only via AjcClosure3; CompletionSingleCallAspect decides whether AjcClosure1
             * runs success_aroundBody0.
             */
            static final void success_aroundBody2(AliyunKvmBackend$44 o, AliyunKvmBackend.AgentRsp returnValue) {
                CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(o, new AliyunKvmBackend$44$AjcClosure1(new Object[] {o, returnValue}));
            }

            /**
             * Forwards the ErrorCode unchanged to the caller's completion.
             */
            static final void fail_aroundBody4(AliyunKvmBackend$44 self, ErrorCode errorCode) {
                self.completion.fail(errorCode);
            }

            /**
             * Reached only via AjcClosure7; CompletionSingleCallAspect decides whether AjcClosure5
             * runs fail_aroundBody4.
             */
            static final void fail_aroundBody6(AliyunKvmBackend$44 o, ErrorCode errorCode) {
                CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(o, new AliyunKvmBackend$44$AjcClosure5(new Object[] {o, errorCode}));
            }
        }
