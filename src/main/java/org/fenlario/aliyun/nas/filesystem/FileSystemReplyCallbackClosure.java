/*
 * Resumes from the async-backup advice into runBody, taking the callback from args[0] and the
 * reply from state[1], the slot that run filled.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

/** @see FileSystemReplyCallback */
public class FileSystemReplyCallbackClosure extends AroundClosure {
    public FileSystemReplyCallbackClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        FileSystemReplyCallback.runBody((FileSystemReplyCallback) args[0], (MessageReply) state[1]);
        return null;
    }
}
