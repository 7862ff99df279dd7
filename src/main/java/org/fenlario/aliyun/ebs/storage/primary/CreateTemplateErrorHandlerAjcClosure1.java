/*
 * Closure given to the AsyncBackupAspect around advice; run casts the handler, error code and data
 * map back from their slots and calls CreateTemplateErrorHandler.handleBody.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class CreateTemplateErrorHandlerAjcClosure1 extends AroundClosure {
    public CreateTemplateErrorHandlerAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CreateTemplateErrorHandler.handleBody((CreateTemplateErrorHandler) args[0], (ErrorCode) state[1], (Map) state[2]);
        return null;
    }
}
