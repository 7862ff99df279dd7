/*
 * Around closure for the error handler AliyunKvmFactory$16. It calls handle_aroundBody0 with the
 * handler from argument 0 and the error code and data map from saved state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmFactory$16$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$16$AjcClosure1(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) {
        Object state[] = super.state;
        // State positions 1 and 2 follow the {this, errCode, data} order built in handle; swapping
        // them would break the casts.
        AliyunKvmFactory$16.handle_aroundBody0(
                (AliyunKvmFactory$16)args[0],
                (ErrorCode)state[1],
                (Map)state[2]);
        return null;
    }
}
