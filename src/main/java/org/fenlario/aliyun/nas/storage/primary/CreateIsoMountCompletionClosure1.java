/*
 * Holds a completion and its return value; run passes them to
 * CreateIsoMountCompletion.successBody0, the step that advances the flow trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class CreateIsoMountCompletionClosure1 extends AroundClosure {
public CreateIsoMountCompletionClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CreateIsoMountCompletion.successBody0((CreateIsoMountCompletion) args[0], (CreateMountDomainProperty) state[1]);
        return null;
    }
}
