// Stands in for the host's MergeVolumeSnapshotOnPrimaryStorageReply: the answer to a snapshot merge.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class MergeVolumeSnapshotOnPrimaryStorageReply extends MessageReply {
}
