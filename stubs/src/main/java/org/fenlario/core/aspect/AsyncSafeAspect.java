// Stands in for the host's AsyncSafeAspect (woven around @AsyncSafe methods): an exception fails the method's completion argument.
package org.fenlario.core.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.fenlario.core.Platform;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class AsyncSafeAspect {
    private static final CLogger logger = Utils.getLogger(AsyncSafeAspect.class);
    private static final AsyncSafeAspect INSTANCE = new AsyncSafeAspect();

    public static AsyncSafeAspect aspectOf() {
        return INSTANCE;
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(AroundClosure closure, JoinPoint point) {
        try {
            return AsyncBackupAspect.run(closure);
        } catch (RuntimeException e) {
            logger.warn(String.format("unhandled exception in %s", point.getSignature()), e);
            ErrorCode err = e instanceof OperationFailureException ? ((OperationFailureException) e).getErrorCode()
                    : Platform.inerr("%s", String.valueOf(e));
            for (Object arg : point.getArgs()) {
                if (arg instanceof Completion) {
                    ((Completion) arg).fail(err);
                } else if (arg instanceof ReturnValueCompletion) {
                    ((ReturnValueCompletion<?>) arg).fail(err);
                } else if (arg instanceof NoErrorCompletion) {
                    ((NoErrorCompletion) arg).done();
                } else if (arg instanceof FlowTrigger) {
                    ((FlowTrigger) arg).fail(err);
                } else {
                    continue;
                }
                return null;
            }
            throw e;
        }
    }
}
