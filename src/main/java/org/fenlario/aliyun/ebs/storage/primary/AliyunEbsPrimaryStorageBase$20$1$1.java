/*
 * Handles the reply to the DetachEbsVolumeInnerMsg sent by flow $20$1. On success it advances the
 * flow chain. Otherwise it fails the chain with the reply's error. run only sets the thread
 * context and hands the callback and reply to AsyncBackupAspect's around advice, which reaches
 * run_aroundBody0 through $20$1$1$AjcClosure1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class AliyunEbsPrimaryStorageBase$20$1$1 extends CloudBusCallBack {
                final AliyunEbsPrimaryStorageBase$20$1 owner;
                private final FlowTrigger trigger;

                AliyunEbsPrimaryStorageBase$20$1$1(AliyunEbsPrimaryStorageBase$20$1 owner, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger) {
                    super(backup, backups);
                    this.owner = owner;
                    this.trigger = trigger;
                    // The after-construction advice runs once owner and trigger are assigned.
                    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
                }

                public void run(MessageReply reply) {
                    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
                    AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
                    Object[] args = new Object[2];
                    // Slot 0 holds the callback and slot 1 the reply, the order run_aroundBody0
                    // takes them in.
                    args[0] = this;
                    args[1] = reply;
                    aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                            new AliyunEbsPrimaryStorageBase$20$1$1$AjcClosure1(args));
                }

                // callback body, invoked by the around advice through the closure
                static final void run_aroundBody0(AliyunEbsPrimaryStorageBase$20$1$1 callback, MessageReply reply) {
                    // The detach reply carries no data this code uses; only success or failure
                    // decides whether the chain moves on.
                    if (reply.isSuccess()) {
                        callback.trigger.next();
                    } else {
                        callback.trigger.fail(reply.getError());
                    }
                }
            }
