// Stands in for the host's PrimaryStorageDeletionReply: the end of a primary storage deletion.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class PrimaryStorageDeletionReply extends MessageReply {
}
