// Stands in for the host's AsyncSafeAspect (woven around @AsyncSafe methods): an exception answers the method's completion and message arguments.
package org.fenlario.core.aspect;

import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AsyncSafeAspect {
    private static final AsyncSafeAspect INSTANCE = new AsyncSafeAspect();

    public static AsyncSafeAspect aspectOf() {
        return INSTANCE;
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(AroundClosure closure, JoinPoint point) {
        try {
            return AsyncBackupAspect.run(closure);
        } catch (RuntimeException e) {
            if (AsyncBackupAspect.answerEach(Arrays.asList(point.getArgs()), e, point.getSignature())) {
                return null;
            }
            throw e;
        }
    }
}
