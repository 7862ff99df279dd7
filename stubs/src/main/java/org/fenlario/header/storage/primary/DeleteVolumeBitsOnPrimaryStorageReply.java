// Stands in for the host's DeleteVolumeBitsOnPrimaryStorageReply: the answer to a deletion of volume bits.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class DeleteVolumeBitsOnPrimaryStorageReply extends MessageReply {
}
