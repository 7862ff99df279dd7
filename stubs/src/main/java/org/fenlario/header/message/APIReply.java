// Stands in for the host's APIReply.
package org.fenlario.header.message;

public class APIReply extends MessageReply {
}
