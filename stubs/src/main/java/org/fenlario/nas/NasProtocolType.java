// Stands in for the host's NasProtocolType: the protocols a NAS file system serves.
package org.fenlario.nas;

public enum NasProtocolType {
    NFS,
    SMB
}
