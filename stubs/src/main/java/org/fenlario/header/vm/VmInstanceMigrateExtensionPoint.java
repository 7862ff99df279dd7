// Stands in for the host's VmInstanceMigrateExtensionPoint: called around migrating a VM.
package org.fenlario.header.vm;

import org.fenlario.header.errorcode.ErrorCode;

public interface VmInstanceMigrateExtensionPoint {
    void beforeMigrateVm(VmInstanceInventory inv, String destHostUuid);

    void afterMigrateVm(VmInstanceInventory inv, String srcHostUuid);

    void failedToMigrateVm(VmInstanceInventory inv, String destHostUuid, ErrorCode reason);
}
