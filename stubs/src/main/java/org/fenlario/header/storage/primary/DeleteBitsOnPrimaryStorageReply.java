// Stands in for the host's DeleteBitsOnPrimaryStorageReply: the answer to a deletion of bits.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class DeleteBitsOnPrimaryStorageReply extends MessageReply {
}
