// Stands in for the host's DeleteVolumeOnPrimaryStorageReply: the answer of the primary storage (no fields).
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class DeleteVolumeOnPrimaryStorageReply extends MessageReply {
}
