// Stands in for the host's DownloadDataVolumeToPrimaryStorageReply: a reply of the volume side (no fields so far).
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class DownloadDataVolumeToPrimaryStorageReply extends MessageReply {
}
