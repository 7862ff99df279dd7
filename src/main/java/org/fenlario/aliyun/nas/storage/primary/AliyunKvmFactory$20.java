/*
 * Flow step that asks the primary storage service to remount an Aliyun NAS storage on one host.
 * The step name lists the uuids of the given storages. run sends a single ReMountHostToNasMsg, and
 * through the callback its reply decides whether the flow continues or fails.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.fenlario.aliyun.nas.message.ReMountHostToNasMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.vo.ResourceVO;

class AliyunKvmFactory$20 extends NoRollbackFlow {
            final AliyunKvmFactory this$0;
            String __name__;
            private final List val$pss;
            private final HostInventory val$host;

            AliyunKvmFactory$20(AliyunKvmFactory factory, List list, HostInventory host) {
                this.this$0 = factory;
                this.val$pss = list;
                this.val$host = host;
                // List.toString supplies the brackets, so storages u1 and u2 give the name
                // connect-host-to-aliyun-nas-ps-[u1, u2].
                this.__name__ = String.format("connect-host-to-aliyun-nas-ps-%s", ((List<ResourceVO>) list).stream().map((ResourceVO resourceVO) -> {
                    return resourceVO.getUuid();
                }).collect(Collectors.toList()));
            }

            @Override
            public void run(final FlowTrigger trigger, Map data) {
                ReMountHostToNasMsg rmsg = new ReMountHostToNasMsg();
                // Only the first storage is named in the message, so the list must be non-empty or
                // get(0) throws.
                rmsg.setPrimaryStorageUuid(((PrimaryStorageVO) this.val$pss.get(0)).getUuid());
                rmsg.setHost(this.val$host);
                // The message is routed by the host uuid, not by the storage uuid.
                this.this$0.bus.makeTargetServiceIdByResourceUuid(rmsg, "storage.primary", this.val$host.getUuid());
                this.this$0.bus.send(rmsg, new AliyunKvmFactory$20$1(this, trigger, new AsyncBackup[0], trigger));
            }
        }
