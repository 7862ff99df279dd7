// Stands in for the host's DeleteImageCacheOnPrimaryStorageReply: the end of an image cache deletion.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class DeleteImageCacheOnPrimaryStorageReply extends MessageReply {
}
