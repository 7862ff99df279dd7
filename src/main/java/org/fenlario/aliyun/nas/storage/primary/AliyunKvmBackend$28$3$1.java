/*
 * Completion for mounting the new target on a host. On success it builds a replacement ref that
 * points at the new mount target, saves it and advances the flow. On failure it hands the error to
 * the trigger. Both callbacks restore thread context and pass through AsyncBackupAspect, then
 * CompletionSingleCallAspect, before reaching success_aroundBody0 or fail_aroundBody4. The old ref
 * supplies the source type and source id, and the share flow supplies the new target through
 * shareFlow.mvo.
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

class AliyunKvmBackend$28$3$1 extends Completion {
            final AliyunKvmBackend$28$3 flow;
            private final AliyunNasMountVolumeRefVO old;
            private final String hostUuid;
            private final String dataPath;
            /**
             * The same trigger that the mount step also passes in as the async backup.
             */
            private final FlowTrigger trigger;

            AliyunKvmBackend$28$3$1(AliyunKvmBackend$28$3 flow, AsyncBackup backup, AsyncBackup[] backups, AliyunNasMountVolumeRefVO old, String hostUuid, String dataPath, FlowTrigger trigger) {
                super(backup, backups);
                this.flow = flow;
                this.old = old;
                this.hostUuid = hostUuid;
                this.dataPath = dataPath;
                this.trigger = trigger;
                HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
            }

            // woven: restore thread context, then run the body under the async backup aspect
            @Override
            public void success() {
                SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
                AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
                // Slot 0 carries this completion to the closure that calls success_aroundBody2.
                Object[] args = new Object[1];
                args[0] = this;
                aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                        new AliyunKvmBackend$28$3$1$AjcClosure3(args));
            }

            @Override
            public void fail(ErrorCode err) {
                SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
                AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
                Object[] args = new Object[2];
                args[0] = this;
                args[1] = err;
                aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                        new AliyunKvmBackend$28$3$1$AjcClosure7(args));
            }

            static final void success_aroundBody0(AliyunKvmBackend$28$3$1 self) {
                // The new ref keeps the old ref's source. Image-cache refs get only the image
                // uuid, and every other source type gets only the volume uuid.
                AliyunNasMountVolumeRefVO ref = new AliyunNasMountVolumeRefVO();
                if (self.old.getSourceType() == MountSourceType.imagecache) {
                    ref.setImageUuid(self.old.getImageUuid());
                } else {
                    ref.setVolumeUuid(self.old.getVolumeUuid());
                }
                ref.setHostUuid(self.hostUuid);
                ref.setSourceType(self.old.getSourceType());
                // Points the ref at the new target. shareFlow.mvo must be non-null here, or this
                // throws before anything is saved.
                ref.setNasMountUuid(self.flow.shareFlow.mvo.getUuid());
                ref.setDataPath(self.dataPath);

                // The batch runs before next(), so if it throws, the trigger is never advanced.
                new AliyunKvmBackend$28$3$1$1(self, ref, self.old).execute();
                self.trigger.next();
            }

            // guards against the completion being called more than once
            static final void success_aroundBody2(AliyunKvmBackend$28$3$1 self) {
                CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
                Object[] args = new Object[1];
                args[0] = self;
                aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                        new AliyunKvmBackend$28$3$1$AjcClosure1(args));
            }

            /**
             * Failure body. Nothing is written on this path, so the old ref and the old target row
             * stay as they were.
             */
            static final void fail_aroundBody4(AliyunKvmBackend$28$3$1 self, ErrorCode err) {
                self.trigger.fail(err);
            }

            static final void fail_aroundBody6(AliyunKvmBackend$28$3$1 self, ErrorCode err) {
                CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
                Object[] args = new Object[2];
                args[0] = self;
                args[1] = err;
                aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                        new AliyunKvmBackend$28$3$1$AjcClosure5(args));
            }

}
