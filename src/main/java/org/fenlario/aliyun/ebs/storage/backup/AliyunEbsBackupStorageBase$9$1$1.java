/*
 * Handles the reply to the import-snapshot request sent by the import flow. On success, it records
 * the returned snapshot id, task id and zone on the shared enclosing object and marks the import
 * as started, so the flow's rollback knows to cancel the task; it then advances the flow. On
 * failure, it fails the flow with the reply's error.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

        class AliyunEbsBackupStorageBase$9$1$1 extends CloudBusCallBack {
            final AliyunEbsBackupStorageBase$9$1 flow;
            private final FlowTrigger trigger;

            AliyunEbsBackupStorageBase$9$1$1(final AliyunEbsBackupStorageBase$9$1 flow, final AsyncBackup backup, final AsyncBackup[] backups, final FlowTrigger trigger) {
                super(backup, backups);
                this.flow = flow;
                this.trigger = trigger;
                HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
            }

            public void run(final MessageReply reply) {
                SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
                AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
                Object[] os = new Object[2];
                os[0] = this;
                os[1] = reply;
                aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this, new AliyunEbsBackupStorageBase$9$1$1$AjcClosure1(os));
            }

            static final void run_aroundBody0(final AliyunEbsBackupStorageBase$9$1$1 callback, final MessageReply reply) {
                if (reply.isSuccess()) {
                    final ImportEbsSnapshotReply r = reply.castReply();
                    // These fields are written before next() so that later steps of the flow can
                    // read them.
                    callback.flow.outer.sId = r.getSnapshotId();
                    callback.flow.outer.taskId = r.getTaskId();
                    callback.flow.outer.zoneId = r.getIzone();
                    // The flag is set only after a successful reply, and a failed reply leaves it
                    // as it was, so rollback skips the cancel unless the flag was already set.
                    callback.flow.outer.imports = true;
                    callback.trigger.next();
                } else {
                    callback.trigger.fail(reply.getError());
                }
            }

        }
