// Stands in for the host's CalculateImageHashOnBackupStorageReply: the answer to CalculateImageHashOnBackupStorageMsg.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.MessageReply;

public class CalculateImageHashOnBackupStorageReply extends MessageReply {
}
