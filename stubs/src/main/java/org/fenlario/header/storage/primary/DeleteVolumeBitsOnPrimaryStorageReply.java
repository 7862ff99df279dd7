// Stands in for the host's DeleteVolumeBitsOnPrimaryStorageReply: the answer of the primary storage (no fields).
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class DeleteVolumeBitsOnPrimaryStorageReply extends MessageReply {
}
