// Stands in for the host's SelectBackupStorageReply: a reply of the volume side (no fields so far).
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class SelectBackupStorageReply extends MessageReply {
}
