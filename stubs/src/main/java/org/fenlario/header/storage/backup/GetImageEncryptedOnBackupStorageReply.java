// Stands in for the host's GetImageEncryptedOnBackupStorageReply: the answer to GetImageEncryptedOnBackupStorageMsg.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.MessageReply;

public class GetImageEncryptedOnBackupStorageReply extends MessageReply {
}
