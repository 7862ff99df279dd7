/*
 * An around-advice closure one layer out: run casts the first proceed argument to the completion
 * and calls successAspect, which applies the single-call advice.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;

public class AddDataCenterFromRemoteCompletionAjcClosure3 extends AroundClosure {
    public AddDataCenterFromRemoteCompletionAjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] sc) {
        Object[] state = super.state;
        AddDataCenterFromRemoteCompletion.successAspect((AddDataCenterFromRemoteCompletion) sc[0]);
        return null;
    }
}
