/*
 * An around-advice closure for the fail path: run takes the completion from the first proceed
 * argument and the error from captured slot 1, then calls failBody.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class GetDataCenterFromRemoteCompletionAjcClosure5 extends AroundClosure {
    public GetDataCenterFromRemoteCompletionAjcClosure5(Object[] state) {
        super(state);
    }

    public Object run(Object[] sc) {
        Object[] state = super.state;
        GetDataCenterFromRemoteCompletion.failBody((GetDataCenterFromRemoteCompletion) sc[0], (ErrorCode) state[1]);
        return null;
    }
}
