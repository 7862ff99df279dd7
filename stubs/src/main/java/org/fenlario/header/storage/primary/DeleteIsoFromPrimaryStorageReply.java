// Stands in for the host's DeleteIsoFromPrimaryStorageReply: the answer to an ISO deletion.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class DeleteIsoFromPrimaryStorageReply extends MessageReply {
}
