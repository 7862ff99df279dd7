/*
 * Last closure on the template-creation failure path, given to the single-call around advice;
 * proceeding sends the error reply through replyFail.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class CreateTemplateCompletionReplyFailClosure extends AroundClosure{
    public CreateTemplateCompletionReplyFailClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Completion comes from args[0], error code from captured state slot 1.
        CreateTemplateCompletion.replyFail((CreateTemplateCompletion) args[0], (ErrorCode) this.state[1]);
        return null;
    }
}
