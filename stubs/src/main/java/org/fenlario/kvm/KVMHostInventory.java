// Stands in for the host's KVMHostInventory: a KVM host as API answers show it.
package org.fenlario.kvm;

import org.fenlario.header.host.HostInventory;
import org.fenlario.header.host.HostVO;

public class KVMHostInventory extends HostInventory {
    public static KVMHostInventory valueOf(HostVO vo) {
        KVMHostInventory inv = new KVMHostInventory();
        inv.fill(vo);
        return inv;
    }
}
