// Stands in for the host's ConnectBackupStorageReply: the answer to ConnectBackupStorageMsg.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.MessageReply;

public class ConnectBackupStorageReply extends MessageReply {
}
