/*
 * An around-advice closure for the success path: run takes the completion from the first proceed
 * argument and the list from captured slot 1, then calls successBody.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class GetDataCenterFromRemoteCompletionAjcClosure1 extends AroundClosure {
    public GetDataCenterFromRemoteCompletionAjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] sc) {
        Object[] state = super.state;
        GetDataCenterFromRemoteCompletion.successBody((GetDataCenterFromRemoteCompletion) sc[0], (List) state[1]);
        return null;
    }
}
