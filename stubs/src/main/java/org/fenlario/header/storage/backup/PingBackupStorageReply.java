// Stands in for the host's PingBackupStorageReply: the answer to PingBackupStorageMsg.
package org.fenlario.header.storage.backup;

import org.fenlario.header.message.MessageReply;

public class PingBackupStorageReply extends MessageReply {
}
