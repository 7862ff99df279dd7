// Stands in for the host's DeleteBitsOnBackupStorageReply: the answer to DeleteBitsOnBackupStorageMsg.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.MessageReply;

public class DeleteBitsOnBackupStorageReply extends MessageReply {
}
