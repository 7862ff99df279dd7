// Stands in for the host's NeedReplyMessage: a message answered by one reply, with a timeout in ms.
package org.fenlario.header.message;

public abstract class NeedReplyMessage extends Message {
    private long timeout = -1;

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
