// Stands in for the host's BackupStorage: one backup storage, handling the messages sent to it.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.Message;

public interface BackupStorage {
    void handleMessage(Message msg);
}
