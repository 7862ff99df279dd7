/*
 * Outer fail step, run by AsyncBackupAspect's around advice from fail. It calls failGuarded with
 * the completion from args[0] and the error code from state[1].
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AddAccessGroupCompletionClosure4 extends AroundClosure {
    public AddAccessGroupCompletionClosure4(Object[] state) {
        super(state);
    }
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AddAccessGroupCompletion.failGuarded(((AddAccessGroupCompletion)args[0]),((ErrorCode)state[1]));
        return null;
    }
}
