/*
 * Closure given to the AsyncBackupAspect around advice; run casts the handler and data map back
 * and calls CreateTemplateDoneHandler.handleBody.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class CreateTemplateDoneHandlerAjcClosure1 extends AroundClosure {
    public CreateTemplateDoneHandlerAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CreateTemplateDoneHandler.handleBody((CreateTemplateDoneHandler) args[0], (Map) state[1]);
        return null;
    }
}
