/*
 * Resumes the error handler's body for the around advice: run takes the handler from args[0] and
 * the error code and data map from state slots 1 and 2, matching the array handle packs, and
 * returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$6$6$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$6$6$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$6$6.handle_aroundBody0((AliyunEbsPrimaryStorageBase$6$6) args[0], (ErrorCode) state[1], (Map) state[2]);
        return null;
    }
}
