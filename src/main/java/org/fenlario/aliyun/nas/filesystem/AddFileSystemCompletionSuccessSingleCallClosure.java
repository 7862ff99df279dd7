/*
 * Resumes from the async-backup advice into successSingleCall, taking the completion from args[0];
 * success needs no other argument, so its state holds only the completion.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

/** @see AddFileSystemCompletion */
public class AddFileSystemCompletionSuccessSingleCallClosure extends AroundClosure {
    public AddFileSystemCompletionSuccessSingleCallClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AddFileSystemCompletion.successSingleCall((AddFileSystemCompletion) args[0]);
        return null;
    }
}
