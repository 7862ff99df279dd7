/*
 * Around-advice closure for the error handler: run takes the handler from args[0], and the
 * ErrorCode and data map from state[1] and state[2], then calls handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasFileSystemBase$14$AjcClosure1 extends AroundClosure {
    public AliyunNasFileSystemBase$14$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasFileSystemBase$14.handle_aroundBody0((AliyunNasFileSystemBase$14) args[0], (ErrorCode) state[1],
                (Map) state[2]);
        return null;
    }
}
