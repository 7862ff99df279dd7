/*
 * Innermost success step, run by CompletionSingleCallAspect's around advice. It calls
 * AddAccessGroupCompletion.successBody with the completion from args[0], and state is unused.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AddAccessGroupCompletionClosure1 extends AroundClosure {
    public AddAccessGroupCompletionClosure1(Object[] state) {
        super(state);
    }
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AddAccessGroupCompletion.successBody(((AddAccessGroupCompletion)args[0]));
        return null;
    }
}
