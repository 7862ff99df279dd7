// Stands in for the host's VmAttachIsoExtensionPoint: filters the VMs and ISOs offered for an ISO attachment.
package org.fenlario.header.vm;

import java.util.List;

import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.image.ImageInventory;

public interface VmAttachIsoExtensionPoint {
    ErrorCode filtCandidateVms(String isoUuid, List<VmInstanceInventory> vms);
    void filtCandidateIsos(String vmUuid, List<ImageInventory> isos);
}
