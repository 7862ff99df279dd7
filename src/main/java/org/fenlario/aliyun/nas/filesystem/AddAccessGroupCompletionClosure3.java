/*
 * Innermost fail step, run by CompletionSingleCallAspect's around advice. It calls
 * AddAccessGroupCompletion.failBody with the completion from args[0] and the error code from
 * state[1].
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AddAccessGroupCompletionClosure3 extends AroundClosure {
    public AddAccessGroupCompletionClosure3(Object[] state) {
        super(state);
    }
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AddAccessGroupCompletion.failBody(((AddAccessGroupCompletion)args[0]),((ErrorCode)state[1]));
        return null;
    }
}
