/*
 * Outer success step, run by AsyncBackupAspect's around advice from success. It calls
 * successGuarded, which adds the single-call guard, with the completion from args[0].
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AddAccessGroupCompletionClosure2 extends AroundClosure {
    public AddAccessGroupCompletionClosure2(Object[] state) {
        super(state);
    }
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AddAccessGroupCompletion.successGuarded(((AddAccessGroupCompletion)args[0]));
        return null;
    }
}
