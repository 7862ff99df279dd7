/*
 * A no-rollback flow step that runs only when the volume is attached to a VM. It reads the VM's
 * state and host UUID, stores the host UUID on the outer object, and sets its offline flag, or
 * aborts when the VM state does not allow a snapshot merge.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import javax.persistence.Tuple;
import javax.persistence.metamodel.SingularAttribute;

import org.fenlario.core.Platform;
import org.fenlario.core.db.SimpleQuery;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.vm.VmInstanceAO_;
import org.fenlario.header.vm.VmInstanceState;
import org.fenlario.header.vm.VmInstanceVO;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$66$1
extends NoRollbackFlow {
    String __name__ = "pre-find-host";
    private final VolumeInventory volume;
    final AliyunKvmBackend$66 this$1;

    AliyunKvmBackend$66$1(AliyunKvmBackend$66 outer, VolumeInventory volumeInventory) {
        super();
        this.this$1 = outer;
        this.volume = volumeInventory;
    }

    public void run(FlowTrigger trigger, Map data) {
        // For an unattached volume the step only calls trigger.next(), and the outer hostUuid and
        // offline stay unchanged.
        if (this.volume.getVmInstanceUuid() != null) {
            SimpleQuery<VmInstanceVO> q = this.this$1.backend.dbf.createQuery(VmInstanceVO.class);
            q.select(new SingularAttribute[]{VmInstanceAO_.state, VmInstanceAO_.hostUuid});
            q.add(ResourceVO_.uuid, SimpleQuery.Op.EQ, this.volume.getVmInstanceUuid());
            Tuple t = q.findTuple();
            VmInstanceState state = (VmInstanceState)t.get(0, VmInstanceState.class);
            this.this$1.hostUuid = (String)t.get(1, String.class);
            // Only Stopped, Running, Destroyed and Paused pass this check; any other state throws,
            // so trigger.next() is never reached.
            if (!(state != VmInstanceState.Stopped && state != VmInstanceState.Running && state != VmInstanceState.Destroyed && state != VmInstanceState.Paused)) {
                // Stopped or Destroyed give offline = true, while Running or Paused give false.
                // The host UUID has already been stored by this point in either case.
                this.this$1.offline = state == VmInstanceState.Stopped || state == VmInstanceState.Destroyed;
            } else {
                throw new OperationFailureException(Platform.operr("the volume[uuid;%s] is attached to a VM[uuid:%s] which is in state of %s, cannot do the snapshot merge", this.volume.getUuid(), this.volume.getVmInstanceUuid(), state));
            }
        }
        trigger.next();
    }
}
