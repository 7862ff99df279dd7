/*
 * Around-advice closure whose run calls the $6 handler's real body with the handler taken from
 * args and the data map taken from slot 1 of the stored state.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasMountTargetBase$6$AjcClosure1 extends AroundClosure {
    public AliyunNasMountTargetBase$6$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunNasMountTargetBase$6.handle_aroundBody0((AliyunNasMountTargetBase$6) args[0], (Map) ((Object[]) this.state)[1]);
        return null;
    }
}
