// Stands in for the host's DeleteSnapshotOnPrimaryStorageReply: the answer to a snapshot deletion.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class DeleteSnapshotOnPrimaryStorageReply extends MessageReply {
}
