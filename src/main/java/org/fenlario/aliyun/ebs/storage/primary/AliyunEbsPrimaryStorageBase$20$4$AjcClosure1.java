/*
 * Lets an AspectJ around advice run the body of the error handler
 * AliyunEbsPrimaryStorageBase$20$4. Run passes the handler from args[0] and the error code and
 * data from state slots 1 and 2, then returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$20$4$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$20$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase$20$4.handle_aroundBody0((AliyunEbsPrimaryStorageBase$20$4) args[0],
                                                            (ErrorCode) state[1], (Map) state[2]);
        return null;
    }
}
