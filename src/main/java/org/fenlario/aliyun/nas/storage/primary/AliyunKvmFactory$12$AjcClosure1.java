/*
 * Carries the arguments of a handle call through AspectJ around advice and, when run, replays them
 * into the static handler body.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmFactory$12$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$12$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is {handler, errCode, data} as built in handle, so indexes 1 and 2 are the error
        // code and the map; the handler comes from args[0].
        AliyunKvmFactory$12.handle_aroundBody0((AliyunKvmFactory$12) args[0], (ErrorCode) state[1], (Map) state[2]);
        return null;
    }
}
