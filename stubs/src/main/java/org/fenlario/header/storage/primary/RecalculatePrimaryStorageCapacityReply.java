// Stands in for the host's RecalculatePrimaryStorageCapacityReply: the answer of the primary storage (no fields).
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class RecalculatePrimaryStorageCapacityReply extends MessageReply {
}
