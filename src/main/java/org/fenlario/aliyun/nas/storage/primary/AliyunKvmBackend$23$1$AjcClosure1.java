/*
 * Around-closure for the async-safe advice on run: all three values come from stored state, with
 * slot 0 the runner, slot 1 the batch step completion and slot 2 the join point, and
 * run_aroundBody0 is called with them.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.NoErrorCompletion;

public class AliyunKvmBackend$23$1$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$23$1$AjcClosure1(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AliyunKvmBackend$23$1.run_aroundBody0((AliyunKvmBackend$23$1)state[0], (NoErrorCompletion)state[1], (JoinPoint)state[2]); return null;
    }
}
