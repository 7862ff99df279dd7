/*
 * Last closure on the template-creation success path; proceeding through the single-call around
 * advice sends the reply via replySuccess.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageReply;

public class CreateTemplateCompletionReplySuccessClosure extends AroundClosure{
    public CreateTemplateCompletionReplySuccessClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Takes the completion from the proceed arguments and the reply from captured state slot
        // 1; returns null.
        CreateTemplateCompletion.replySuccess((CreateTemplateCompletion) args[0], (CreateTemplateFromVolumeOnPrimaryStorageReply) this.state[1]);
        return null;
    }
}
