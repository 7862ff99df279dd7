package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

/** @see UpdateNasFileSystemCompletion */
public class FileSystemCompletionHandlerSuccessSingleCallClosure extends AroundClosure {
    public FileSystemCompletionHandlerSuccessSingleCallClosure(Object[] state) {
        super(state);
    }

    /**
     * Reached from the async-backup advice. It passes the handler in args[0] on to
     * successWithSingleCall.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        UpdateNasFileSystemCompletion.successWithSingleCall((UpdateNasFileSystemCompletion)args[0]);
        return null;
    }
}
