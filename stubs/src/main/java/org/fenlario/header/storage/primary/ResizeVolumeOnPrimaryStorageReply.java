// Stands in for the host's ResizeVolumeOnPrimaryStorageReply: a reply of the volume side (no fields so far).
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class ResizeVolumeOnPrimaryStorageReply extends MessageReply {
}
