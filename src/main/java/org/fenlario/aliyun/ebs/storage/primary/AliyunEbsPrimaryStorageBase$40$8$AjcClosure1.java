/*
 * AspectJ around closure that runs the flow-error body when AsyncBackupAspect proceeds. It passes
 * the handler from the run arguments, then the error code and data map from the saved state, in
 * that order.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

@SuppressWarnings("all")
public class AliyunEbsPrimaryStorageBase$40$8$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$40$8$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        AliyunEbsPrimaryStorageBase$40$8.handle_aroundBody0(((AliyunEbsPrimaryStorageBase$40$8) args[0]), ((ErrorCode) state[1]), ((Map) state[2]));
        return null;
    }
}
