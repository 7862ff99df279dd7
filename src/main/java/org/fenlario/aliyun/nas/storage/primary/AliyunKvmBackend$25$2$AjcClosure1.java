package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$25$2$AjcClosure1 extends AroundClosure {
    public AliyunKvmBackend$25$2$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] gensym_interceptor_state) {
        Object[] state = this.state;
        AliyunKvmBackend$25$2.success_aroundBody0((AliyunKvmBackend$25$2) gensym_interceptor_state[0]);
        return null;
    }
}
