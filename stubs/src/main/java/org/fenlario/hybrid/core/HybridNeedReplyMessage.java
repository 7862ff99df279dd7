// Stands in for the host's HybridNeedReplyMessage: a message to a hybrid-cloud resource that needs a reply.
package org.fenlario.hybrid.core;

import org.fenlario.header.message.NeedReplyMessage;

public abstract class HybridNeedReplyMessage extends NeedReplyMessage {
}
