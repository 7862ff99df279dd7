/*
 * Flow step named find-host that picks a host for a volume and undoes a mount it made. When the
 * volume is attached and that VM has a host, run uses that host. Otherwise it calls access$22 and
 * lets the $60$1$1 completion set hostUuid and createMount and advance. rollback reads those
 * shared fields and unmounts only a newly created mount, on hostUuid.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.vm.VmInstanceVO;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$60$1 implements Flow {
    String __name__;
    final AliyunKvmBackend$60 outer;
    private final VolumeInventory vol;

    AliyunKvmBackend$60$1(AliyunKvmBackend$60 outer, VolumeInventory vol) {
        this.outer = outer;
        this.vol = vol;
        this.__name__ = "find-host";
    }

    public void run(FlowTrigger trigger, Map data) {
        if (this.vol.getVmInstanceUuid() != null) {
            VmInstanceVO vm = (VmInstanceVO) this.outer.this$0.dbf.findByUuid(this.vol.getVmInstanceUuid(), VmInstanceVO.class);
            if (vm.getHostUuid() != null) {
                this.outer.hostUuid = vm.getHostUuid();
                trigger.next();
                return;
            }
        }
        AliyunKvmBackend.access$22(this.outer.this$0, this.vol, new AliyunKvmBackend$60$1$1(this, trigger, new AsyncBackup[0], trigger));
    }

    public void rollback(FlowRollback trigger, Map data) {
        // Null when the host came from the VM or the lookup failed, so there is no mount to undo.
        if (this.outer.createMount == null) {
            trigger.rollback();
        } else if (this.outer.createMount.isNewCreate()) {
            // The rollback continues from the unmount completion, which calls rollback() on both
            // success and failure.
            this.outer.this$0.syncUnmount(this.outer.hostUuid, this.outer.createMount.getMountUuid(), AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(this.outer.this$0.self, this.vol), new AliyunKvmBackend$60$1$2(this, trigger, new AsyncBackup[0], trigger));
        } else {
            // The mount existed before this step, so it is left in place.
            trigger.rollback();
        }
    }
}
