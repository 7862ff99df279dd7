/*
 * An around-advice closure for the success path: run casts the first proceed argument back to the
 * completion, calls successBody and returns null.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;

public class AddDataCenterFromRemoteCompletionAjcClosure1 extends AroundClosure {
    public AddDataCenterFromRemoteCompletionAjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] sc) {
        Object[] state = super.state;
        AddDataCenterFromRemoteCompletion.successBody((AddDataCenterFromRemoteCompletion) sc[0]);
        return null;
    }
}
