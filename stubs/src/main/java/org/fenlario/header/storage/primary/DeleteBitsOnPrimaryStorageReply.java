// Stands in for the host's DeleteBitsOnPrimaryStorageReply: the answer of the primary storage (no fields).
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class DeleteBitsOnPrimaryStorageReply extends MessageReply {
}
