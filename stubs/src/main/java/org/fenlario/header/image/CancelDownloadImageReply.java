// Stands in for the host's CancelDownloadImageReply.
package org.fenlario.header.image;

import org.fenlario.header.message.MessageReply;

public class CancelDownloadImageReply extends MessageReply {
}
