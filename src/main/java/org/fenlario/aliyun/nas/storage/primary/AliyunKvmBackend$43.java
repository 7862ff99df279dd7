/*
 * Handles an AgentRsp result for a DeleteImageBitsOnPrimaryStorageMsg and, on success, unmounts
 * the NAS mount recorded for that host and image. Both success and fail first run
 * SetThreadContextAspect's before-advice. They then hand a closure to AsyncBackupAspect; that
 * closure calls the matching *_aroundBody2 or *_aroundBody6 method. That method hands a second
 * closure to CompletionSingleCallAspect, which leads to *_aroundBody0 or *_aroundBody4, where the
 * real logic is. Each hop continues only if its around advice proceeds. The msg and completion
 * fields, fixed at construction, are the only state these static bodies read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import javax.persistence.metamodel.SingularAttribute;

import org.fenlario.aliyun.nas.message.DeleteImageBitsOnPrimaryStorageMsg;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.Q;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunKvmBackend$43 extends ReturnValueCompletion<AliyunKvmBackend.AgentRsp> {
                    final AliyunKvmBackend backend;
            /**
             * Supplies the host UUID, image UUID and install path used by the lookup and the
             * unmount on success.
             */
            private final DeleteImageBitsOnPrimaryStorageMsg msg;
            /**
             * The caller's completion; exactly one of its success or fail is reached per path
             * shown here, either directly or through the DeleteVolumeCompletion.
             */
            private final Completion completion;

            AliyunKvmBackend$43(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, DeleteImageBitsOnPrimaryStorageMsg msg, Completion completion) {
                super(backup, backups);
                this.backend = backend;
                this.msg = msg;
                this.completion = completion;
                // Runs HasThreadContextAspect's after-advice last, once every field has been
                // assigned.
                HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
            }

            @Override
            public void success(AliyunKvmBackend.AgentRsp returnValue) {
                SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
                AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$43$AjcClosure3(new Object[] {this, returnValue}));
            }

            @Override
            public void fail(ErrorCode errorCode) {
                SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
                AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$43$AjcClosure7(new Object[] {this, errorCode}));
            }

            static final void success_aroundBody0(final AliyunKvmBackend$43 self, AliyunKvmBackend.AgentRsp returnValue) {
                // Selects only the nasMountUuid column of the row that matches both the message's
                // host and image. A null result means no mount is recorded for this pair.
                String mntRsc = (String)Q.New(AliyunNasMountVolumeRefVO.class).select(new SingularAttribute[]{AliyunNasMountVolumeRefVO_.nasMountUuid}).eq(AliyunNasMountVolumeRefVO_.hostUuid, self.msg.getHostUuid()).eq(AliyunNasMountVolumeRefVO_.imageUuid, self.msg.getImageUuid()).findValue();
                if (mntRsc != null) {
                    // The caller's completion is not called here; the outcome is reported through
                    // the DeleteVolumeCompletion passed to syncUnmount, which is built from this
                    // instance and the caller's completion.
                    self.backend.syncUnmount(self.msg.getHostUuid(), mntRsc, self.msg.getInstallPath(), new DeleteVolumeCompletion(self, self.completion, new AsyncBackup[0], self.completion));
                } else {
                    // With no recorded mount there is nothing to unmount, so the delete is
                    // reported as finished at once.
                    self.completion.success();
                }

            }

            /**
             * Called from AjcClosure3 after AsyncBackupAspect proceeds; if
             * CompletionSingleCallAspect proceeds in turn, AjcClosure1 runs success_aroundBody0.
             */
            static final void success_aroundBody2(AliyunKvmBackend$43 o, AliyunKvmBackend.AgentRsp returnValue) {
                CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(o, new AliyunKvmBackend$43$AjcClosure1(new Object[] {o, returnValue}));
            }

            /**
             * Agent failures are passed unchanged to the caller, and no mount lookup or unmount is
             * attempted.
             */
            static final void fail_aroundBody4(AliyunKvmBackend$43 self, ErrorCode errorCode) {
                self.completion.fail(errorCode);
            }

            /**
             * Called from AjcClosure7; if CompletionSingleCallAspect proceeds, AjcClosure5 runs
             * fail_aroundBody4 with the same ErrorCode.
             */
            static final void fail_aroundBody6(AliyunKvmBackend$43 o, ErrorCode errorCode) {
                CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(o, new AliyunKvmBackend$43$AjcClosure5(new Object[] {o, errorCode}));
            }
}
