/*
 * Chains the workflow that reinitialises a root volume from its template on NAS primary storage.
 * The first step rejects hosts that are not KVM, records the destination host uuid, and creates a
 * mount domain for that host. Next, CreateImageCacheMountFlow mounts the image cache, and
 * ReinitVolumeFlow sends the reinit command. The done and error handlers report the new volume
 * path or the error to the caller's completion. The package-visible fields are shared state that
 * the step objects read and write through their reference to this flow, so the steps must stay in
 * this order.
 */
package org.fenlario.aliyun.nas.storage.primary;

import static org.fenlario.core.Platform.operr;

import java.util.Map;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.kvm.KVMHostInventory;

class ReinitVolumeShareFlow extends ShareFlow {
    /**
     * Set by the first step; the later steps send their mount and HTTP calls to this host.
     */
    String hostUuid;
    AliyunKvmBackend backend;
    /**
     * Written by CreateImageCacheMountFlow and read by its rollback to decide whether to unmount.
     */
    CreateMountDomainProperty createImageCacheMount;
    CreateMountDomainProperty createMount;

    private final ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg;
    private final ReturnValueCompletion completion;
    private final ImageInventory image;
    ReinitVolumeShareFlow(AliyunKvmBackend backend,
                          ReturnValueCompletion completion,
                          ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg,
                          ImageInventory image) {
        this.backend = backend;
        this.completion = completion;
        this.msg = msg;
        this.image = image;
    }

    @Override
    public void setup() {
        flow(new NoRollbackFlow() {
            String __name__ = "reinit-from-image-on-kvm";
            @Override
            public void run(FlowTrigger trigger, Map data) {
                // This check comes before hostUuid is assigned, so a rejected host fails the
                // workflow and no later step runs.
                if (!(msg.getDestHost() instanceof KVMHostInventory)) {
                    ErrorCode err = operr("doesn't support host[uuid:%s] of hypervisor[%s]",
                            msg.getDestHost().getUuid(), msg.getDestHost().getHypervisorType());
                    trigger.fail(err);
                    return;
                }

                hostUuid = msg.getDestHost().getUuid();
                // This step is a NoRollbackFlow, so a mount made here is not undone if a later
                // step fails.
                backend.createMountDomainForHost(hostUuid, new ReturnValueCompletion<CreateMountDomainProperty>(trigger) {
                    @Override
                    public void success(CreateMountDomainProperty prop) {
                        createMount = prop;
                        trigger.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        trigger.fail(errorCode);
                    }
                });
            }
        });

        // The order is required: this step needs hostUuid from the step above, and the reinit
        // needs the cache mount.
        flow(new CreateImageCacheMountFlow(this, image));
        flow(new ReinitVolumeFlow(this, msg, completion));
        done(new ReinitVolumeDoneHandler(this, completion));
        error(new ReinitVolumeErrorHandler(this, completion));
    }
}
