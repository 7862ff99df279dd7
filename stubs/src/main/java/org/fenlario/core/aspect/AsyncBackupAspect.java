// Stands in for the host's AsyncBackupAspect (woven around completions and callbacks): runs the body.
package org.fenlario.core.aspect;

import org.aspectj.runtime.internal.AroundClosure;

public class AsyncBackupAspect {
    private static final AsyncBackupAspect INSTANCE = new AsyncBackupAspect();

    public static AsyncBackupAspect aspectOf() {
        return INSTANCE;
    }

    private static Object proceed(AroundClosure closure) {
        try {
            return closure.run(closure.getState());
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(Object target, AroundClosure closure) {
        return proceed(closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(Object target, AroundClosure closure) {
        return proceed(closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(Object target, AroundClosure closure) {
        return proceed(closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(Object target, AroundClosure closure) {
        return proceed(closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$5$dec27836(Object target, AroundClosure closure) {
        return proceed(closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(Object target, AroundClosure closure) {
        return proceed(closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(Object target, AroundClosure closure) {
        return proceed(closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$11$37d05202(Object target, AroundClosure closure) {
        return proceed(closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(Object target, AroundClosure closure) {
        return proceed(closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(Object target, AroundClosure closure) {
        return proceed(closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(Object target, AroundClosure closure) {
        return proceed(closure);
    }

    static Object run(AroundClosure closure) {
        return proceed(closure);
    }
}
