/*
 * Resumes from the async-backup advice into failSingleCall, with the completion from args[0] and
 * the error code that fail placed in state[1]; slot 0 is not read.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/** @see AddFileSystemCompletion */
public class AddFileSystemCompletionFailSingleCallClosure extends AroundClosure {
    public AddFileSystemCompletionFailSingleCallClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AddFileSystemCompletion.failSingleCall((AddFileSystemCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
