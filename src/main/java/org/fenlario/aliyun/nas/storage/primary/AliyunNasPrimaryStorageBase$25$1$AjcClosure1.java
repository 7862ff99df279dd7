/*
 * AspectJ around closure that keeps the runner, its completion and the join point in state. run
 * ignores its argument array, passes those three stored values to run_aroundBody0 and returns
 * null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.NoErrorCompletion;

public class AliyunNasPrimaryStorageBase$25$1$AjcClosure1 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$25$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$25$1.run_aroundBody0((AliyunNasPrimaryStorageBase$25$1) state[0], (NoErrorCompletion) state[1], (JoinPoint) state[2]);
        return null;
    }
}
