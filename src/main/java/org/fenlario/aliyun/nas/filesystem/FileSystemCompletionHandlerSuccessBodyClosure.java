/*
 * Resumes into UpdateNasFileSystemCompletion.finishSuccess with the completion from args[0]; no
 * value from the state array is passed on.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

/** @see UpdateNasFileSystemCompletion */
public class FileSystemCompletionHandlerSuccessBodyClosure extends AroundClosure {
    public FileSystemCompletionHandlerSuccessBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UpdateNasFileSystemCompletion.finishSuccess((UpdateNasFileSystemCompletion)args[0]);
        return null;
    }
}
