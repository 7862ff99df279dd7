// Stands in for the host's CancelDownloadImageMsg: stop an image download on a backup storage.
package org.fenlario.header.image;

import org.fenlario.header.storage.backup.BackupStorageRequestMessage;

public class CancelDownloadImageMsg extends BackupStorageRequestMessage {
}
