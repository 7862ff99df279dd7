/*
 * An outer around-advice closure for fail: run takes the completion from the proceed arguments and
 * the error from captured slot 1, then calls failAspect.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SyncSubResourceCompletionAjcClosure7 extends AroundClosure {
    public SyncSubResourceCompletionAjcClosure7(Object[] state) {
        super(state);
    }

    public Object run(Object[] sc) {
        Object[] state = super.state;
        SyncSubResourceCompletion.failAspect((SyncSubResourceCompletion) sc[0], (ErrorCode) state[1]);
        return null;
    }
}
