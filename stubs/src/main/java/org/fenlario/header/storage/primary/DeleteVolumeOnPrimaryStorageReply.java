// Stands in for the host's DeleteVolumeOnPrimaryStorageReply: the answer to a volume deletion.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class DeleteVolumeOnPrimaryStorageReply extends MessageReply {
}
