package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/** @see UpdateNasFileSystemCompletion */
public class FileSystemCompletionHandlerFailSingleCallClosure extends AroundClosure {
    public FileSystemCompletionHandlerFailSingleCallClosure(Object[] state) {
        super(state);
    }

    /**
     * Reached from the async-backup advice. It passes the handler in args[0] and the error in
     * state[1] on to failWithSingleCall.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        UpdateNasFileSystemCompletion.failWithSingleCall((UpdateNasFileSystemCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
