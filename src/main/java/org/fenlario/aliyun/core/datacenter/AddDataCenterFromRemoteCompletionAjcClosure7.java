/*
 * An outer around-advice closure for fail: run takes the completion from the proceed arguments and
 * the error from captured slot 1, then calls failAspect.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AddDataCenterFromRemoteCompletionAjcClosure7 extends AroundClosure {
    public AddDataCenterFromRemoteCompletionAjcClosure7(Object[] state) {
        super(state);
    }

    public Object run(Object[] sc) {
        Object[] state = super.state;
        AddDataCenterFromRemoteCompletion.failAspect((AddDataCenterFromRemoteCompletion) sc[0], (ErrorCode) state[1]);
        return null;
    }
}
