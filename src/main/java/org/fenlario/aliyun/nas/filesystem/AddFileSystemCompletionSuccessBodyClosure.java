/*
 * Resumes from the single-call advice into successBody; the completion comes from args[0], and
 * successBody needs nothing else.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

/** @see AddFileSystemCompletion */
public class AddFileSystemCompletionSuccessBodyClosure extends AroundClosure {
    public AddFileSystemCompletionSuccessBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AddFileSystemCompletion.successBody((AddFileSystemCompletion) args[0]);
        return null;
    }
}
