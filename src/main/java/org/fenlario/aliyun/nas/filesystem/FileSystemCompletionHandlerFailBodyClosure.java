/*
 * Resumes into UpdateNasFileSystemCompletion.finishFailure, passing the completion from args[0]
 * and the error code from state[1]; the error must sit in slot 1 of the array this closure is
 * built with.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/** @see UpdateNasFileSystemCompletion */
public class FileSystemCompletionHandlerFailBodyClosure extends AroundClosure {
    public FileSystemCompletionHandlerFailBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UpdateNasFileSystemCompletion.finishFailure((UpdateNasFileSystemCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
