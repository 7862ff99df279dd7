// Stands in for the host's VolumeTO: a volume as the KVM agent sees it.
package org.fenlario.kvm;

public class VolumeTO {
}
