/*
 * Resumes from the single-call advice into failBody, taking the completion from args[0] and the
 * error code from state[1], where failSingleCall stored it.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/** @see AddFileSystemCompletion */
public class AddFileSystemCompletionFailBodyClosure extends AroundClosure {
    public AddFileSystemCompletionFailBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AddFileSystemCompletion.failBody((AddFileSystemCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
