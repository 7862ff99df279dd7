// Stands in for the host's LogSafeAspect (woven around @LogSafe methods): runs the body.
package org.fenlario.core.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogSafeAspect {
    private static final LogSafeAspect INSTANCE = new LogSafeAspect();

    public static LogSafeAspect aspectOf() {
        return INSTANCE;
    }

    public Object ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(Object target, AroundClosure closure) {
        return AsyncBackupAspect.run(closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(AroundClosure closure, JoinPoint point) {
        return AsyncBackupAspect.run(closure);
    }
}
