/*
 * An around-advice closure for the success path: run casts the first proceed argument to the
 * completion and calls successBody.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;

public class SyncSubResourceCompletionAjcClosure1 extends AroundClosure {
    public SyncSubResourceCompletionAjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] sc) {
        Object[] state = super.state;
        SyncSubResourceCompletion.successBody((SyncSubResourceCompletion) sc[0]);
        return null;
    }
}
