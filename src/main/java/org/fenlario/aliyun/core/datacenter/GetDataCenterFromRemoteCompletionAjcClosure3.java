/*
 * An outer around-advice closure for success: run takes the completion from the proceed arguments
 * and the list from captured slot 1, then calls successAspect.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class GetDataCenterFromRemoteCompletionAjcClosure3 extends AroundClosure {
    public GetDataCenterFromRemoteCompletionAjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] sc) {
        Object[] state = super.state;
        GetDataCenterFromRemoteCompletion.successAspect((GetDataCenterFromRemoteCompletion) sc[0], (List) state[1]);
        return null;
    }
}
