/*
 * Workflow step that asks the backend to create a mount domain for the spec's ISO on the
 * destination host. CreateIsoMountCompletion then moves the trigger on or fails it, and no
 * rollback is defined.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;

class CreateIsoMountFlow extends NoRollbackFlow {
    final AliyunKvmFactory aliyunKvmFactory;

    String __name__ = "create mount point for iso if needed";

    private final AliyunKvmBackend backend;
    private final AliyunKvmFactory.CreateMountTargetSpec spec;

    CreateIsoMountFlow(AliyunKvmFactory factory, AliyunKvmBackend backend, AliyunKvmFactory.CreateMountTargetSpec spec) {
        this.aliyunKvmFactory = factory;
        this.backend = backend;
        this.spec = spec;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // The trigger is passed twice: once into the completion's base-class slot, and once as the
        // trigger it will call next or fail on. The data map is not used.
        backend.createMountDomainForImage(spec.getIso(),spec.getDestHostUuid(), new CreateIsoMountCompletion(this, trigger, new AsyncBackup[0], trigger));
    }
}
