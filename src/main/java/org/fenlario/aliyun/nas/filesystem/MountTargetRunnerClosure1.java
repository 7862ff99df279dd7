/*
 * AspectJ around closure for AsyncSafeAspect: proceeding calls MountTargetRunner.runBody with the
 * runner, completion and join point all taken from stored state, not from the passed array.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.NoErrorCompletion;

public class MountTargetRunnerClosure1 extends AroundClosure {
    public MountTargetRunnerClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MountTargetRunner.runBody((MountTargetRunner) state[0], (NoErrorCompletion) state[1], (JoinPoint) state[2]);
        return null;
    }
}
