// Stands in for the host's TakeSnapshotReply: a reply of the volume side (no fields so far).
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class TakeSnapshotReply extends MessageReply {
}
