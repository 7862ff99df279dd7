/*
 * Health of a NAS mount, telling a remote-side fault apart from a local one.
 */
package org.fenlario.aliyun.nas.storage.primary;

public enum NasMountStatus {
    Normal,
    RemoteFault,
    LocalFault,
}
