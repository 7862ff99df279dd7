/*
 * Completion passed to the unmount call of the unmount step, and it forwards the result to that
 * step's flow trigger. success() first restores thread context. It then runs AsyncBackupAspect
 * around advice, whose closure reaches success_aroundBody2. That method wraps success_aroundBody0
 * in CompletionSingleCallAspect, and only that innermost body calls trigger.next(). fail() follows
 * the same two-layer path through fail_aroundBody6 and fail_aroundBody4 to trigger.fail(err). The
 * constructor calls HasThreadContextAspect after all fields are assigned.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$28$2$1 extends Completion{
            final AliyunKvmBackend$28$2 flow;
            /**
             * The only way this completion reports back: next() on success, fail(err) on failure.
             */
            private final FlowTrigger trigger;

            /**
             * backup is the async backup. The caller passes the flow trigger here, so the trigger is
             * both the backup and the thing advanced.
             */
            AliyunKvmBackend$28$2$1(AliyunKvmBackend$28$2 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
                super(backup, backups);
                this.flow = flow;
                this.trigger = trigger;
                HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
            }

            // woven: restore thread context, then run the body under the async backup aspect
            @Override
            public void success() {
                SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
                AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
                // Slot 0 carries this completion to the closure, which hands it to
                // success_aroundBody2.
                Object[] args = new Object[1];
                args[0] = this;
                aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                        new AliyunKvmBackend$28$2$1$AjcClosure3(args));
            }

            @Override
            public void fail(ErrorCode err) {
                SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
                AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
                // Slot 0 is this completion and slot 1 the error, and the failure closures read
                // the error back from slot 1.
                Object[] args = new Object[2];
                args[0] = this;
                args[1] = err;
                aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                        new AliyunKvmBackend$28$2$1$AjcClosure7(args));
            }

            /**
             * Innermost success body, which advances the flow chain. It is reached only after both
             * around advices have run.
             */
            static final void success_aroundBody0(AliyunKvmBackend$28$2$1 self) {
                self.trigger.next();
            }

            // guards against the completion being called more than once
            static final void success_aroundBody2(AliyunKvmBackend$28$2$1 self) {
                CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
                Object[] args = new Object[1];
                args[0] = self;
                aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                        new AliyunKvmBackend$28$2$1$AjcClosure1(args));
            }

            /**
             * Innermost failure body. The error is passed to the trigger unchanged, so the chain
             * fails with the unmount's own error code.
             */
            static final void fail_aroundBody4(AliyunKvmBackend$28$2$1 self, ErrorCode err) {
                self.trigger.fail(err);
            }

            /**
             * Wraps fail_aroundBody4 in the single-call guard, the failure counterpart of
             * success_aroundBody2.
             */
            static final void fail_aroundBody6(AliyunKvmBackend$28$2$1 self, ErrorCode err) {
                CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
                Object[] args = new Object[2];
                args[0] = self;
                args[1] = err;
                aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                        new AliyunKvmBackend$28$2$1$AjcClosure5(args));
            }

}
