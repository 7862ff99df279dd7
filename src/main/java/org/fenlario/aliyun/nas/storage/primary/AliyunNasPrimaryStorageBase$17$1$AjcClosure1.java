/*
 * Around-closure for the batch runner's run: it reads the runner, its NoErrorCompletion and the
 * JoinPoint from the captured state, ignores the args array, calls run_aroundBody0 and returns
 * null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.NoErrorCompletion;

public class AliyunNasPrimaryStorageBase$17$1$AjcClosure1 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$17$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$17$1.run_aroundBody0((AliyunNasPrimaryStorageBase$17$1) state[0], (NoErrorCompletion) state[1], (JoinPoint) state[2]);
        return null;
    }
}
