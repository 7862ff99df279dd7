/*
 * Holds a completion and its return value for AsyncBackupAspect's advice; run calls
 * CreateIsoMountCompletion.successBody2, which adds the single-call advice layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class CreateIsoMountCompletionClosure3 extends AroundClosure {
public CreateIsoMountCompletionClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CreateIsoMountCompletion.successBody2((CreateIsoMountCompletion) args[0], (CreateMountDomainProperty) state[1]);
        return null;
    }
}
