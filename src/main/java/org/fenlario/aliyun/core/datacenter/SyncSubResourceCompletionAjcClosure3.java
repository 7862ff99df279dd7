/*
 * An outer around-advice closure for success: run casts the first proceed argument to the
 * completion and calls successAspect.
 */
package org.fenlario.aliyun.core.datacenter;

import org.aspectj.runtime.internal.AroundClosure;

public class SyncSubResourceCompletionAjcClosure3 extends AroundClosure {
    public SyncSubResourceCompletionAjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] sc) {
        Object[] state = super.state;
        SyncSubResourceCompletion.successAspect((SyncSubResourceCompletion) sc[0]);
        return null;
    }
}
