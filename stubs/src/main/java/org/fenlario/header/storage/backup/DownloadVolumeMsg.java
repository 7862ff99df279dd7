// Stands in for the host's DownloadVolumeMsg: copy a volume to a backup storage.
package org.fenlario.header.storage.backup;

public class DownloadVolumeMsg extends BackupStorageRequestMessage {
}
