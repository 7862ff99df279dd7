/*
 * Around-advice closure for the $7 error handler. Its run calls handle_aroundBody0 with the
 * handler from args and with the error code and data map from slots 1 and 2 of the stored state.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasMountTargetBase$7$AjcClosure1 extends AroundClosure {
    public AliyunNasMountTargetBase$7$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunNasMountTargetBase$7.handle_aroundBody0((AliyunNasMountTargetBase$7) args[0], (ErrorCode) ((Object[]) this.state)[1], (Map) ((Object[]) this.state)[2]);
        return null;
    }
}
