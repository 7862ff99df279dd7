/*
 * Closure given to the async-backup around advice on the success path; proceeding hands the reply
 * to singleCallSuccess, the single-call layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageReply;

public class CreateTemplateCompletionSingleCallSuccessClosure extends AroundClosure{
    public CreateTemplateCompletionSingleCallSuccessClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Reply is read from state slot 1, where success stored it; completion from args[0].
        CreateTemplateCompletion.singleCallSuccess((CreateTemplateCompletion) args[0], (CreateTemplateFromVolumeOnPrimaryStorageReply) this.state[1]);
        return null;
    }
}
