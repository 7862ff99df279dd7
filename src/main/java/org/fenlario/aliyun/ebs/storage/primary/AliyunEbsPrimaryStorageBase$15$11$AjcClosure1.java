/*
 * Around closure for the flow's error handler: it casts args[0] to the handler and takes the
 * ErrorCode and data map from captured slots 1 and 2.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$15$11$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$15$11$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$15$11.handle_aroundBody0((AliyunEbsPrimaryStorageBase$15$11) args[0], (ErrorCode) state[1], (Map) state[2]);
        return null;
    }
}
