/*
 * Around closure that, when the AsyncBackupAspect advice proceeds, calls handle_aroundBody0 with
 * the handler from slot 0, the error code from state slot 1 and the data map from state slot 2.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasBase$24$AjcClosure1 extends AroundClosure {
    public AliyunNasBase$24$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$24.handle_aroundBody0((AliyunNasBase$24) args[0], (ErrorCode) state[1], (Map) state[2]);
        return null;
    }
}
