// Stands in for the host's VolumeType: the kind of a volume.
package org.fenlario.header.volume;

public enum VolumeType {
    Root,
    Data
}
