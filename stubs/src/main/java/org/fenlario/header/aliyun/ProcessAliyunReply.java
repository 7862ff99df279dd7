// Stands in for the host's ProcessAliyunReply.
package org.fenlario.header.aliyun;

import org.fenlario.header.message.MessageReply;

public class ProcessAliyunReply extends MessageReply {
}
