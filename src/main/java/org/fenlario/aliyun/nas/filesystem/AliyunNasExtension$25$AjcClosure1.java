/*
 * Around-closure for the AsyncBackupAspect error-handler advice. It takes the error code from
 * state index 1 and the data map from index 2, then calls handle_aroundBody0 of
 * AliyunNasExtension$25.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$25$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$25$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasExtension$25.handle_aroundBody0((AliyunNasExtension$25) args[0], (ErrorCode) state[1], (Map) state[2]);
        return null;
    }
}
