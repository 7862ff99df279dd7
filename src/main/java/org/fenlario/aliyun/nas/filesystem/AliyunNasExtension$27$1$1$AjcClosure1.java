/*
 * Around-closure whose run reads the runner, its NoErrorCompletion and the join point from slots
 * 0, 1 and 2 of the captured state, in the order AliyunNasExtension$27$1$1.run packs them. It
 * calls run_aroundBody0 with them and returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.NoErrorCompletion;

public class AliyunNasExtension$27$1$1$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$27$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$27$1$1.run_aroundBody0((AliyunNasExtension$27$1$1) state[0], (NoErrorCompletion) state[1], (JoinPoint) state[2]);
        return null;
    }
}
