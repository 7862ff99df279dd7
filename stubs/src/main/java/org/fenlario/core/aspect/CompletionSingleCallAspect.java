// Stands in for the host's CompletionSingleCallAspect (woven around success/fail/done of completions): a completion runs its first call only.
package org.fenlario.core.aspect;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import org.aspectj.runtime.internal.AroundClosure;

public class CompletionSingleCallAspect {
    private static final CompletionSingleCallAspect INSTANCE = new CompletionSingleCallAspect();
    private final Map<Object, Boolean> called = Collections.synchronizedMap(new WeakHashMap<>());

    public static CompletionSingleCallAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * Keys the completion itself, so its record lives as long as it does.
     */
    private Object once(Object completion, AroundClosure closure) {
        synchronized (called) {
            if (called.put(completion, Boolean.TRUE) != null) {
                return null;
            }
        }
        return AsyncBackupAspect.run(closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(Object completion, AroundClosure closure) {
        return once(completion, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(Object completion, AroundClosure closure) {
        return once(completion, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(Object completion, AroundClosure closure) {
        return once(completion, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(Object completion, AroundClosure closure) {
        return once(completion, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$5$dec27836(Object completion, AroundClosure closure) {
        return once(completion, closure);
    }
}
