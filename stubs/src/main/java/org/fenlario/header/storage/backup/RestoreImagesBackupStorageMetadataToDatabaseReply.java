// Stands in for the host's RestoreImagesBackupStorageMetadataToDatabaseReply: the answer to RestoreImagesBackupStorageMetadataToDatabaseMsg.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.MessageReply;

public class RestoreImagesBackupStorageMetadataToDatabaseReply extends MessageReply {
}
