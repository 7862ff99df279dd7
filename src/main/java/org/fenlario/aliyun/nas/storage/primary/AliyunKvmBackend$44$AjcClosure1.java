/*
 * Resumes the real success body of AliyunKvmBackend$44 when CompletionSingleCallAspect proceeds,
 * taking the instance from run's arguments and the AgentRsp from the captured state.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$44$AjcClosure1 extends AroundClosure {
	 public AliyunKvmBackend$44$AjcClosure1(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                Object[] state = (Object[]) this.state;
                AliyunKvmBackend$44.success_aroundBody0(
                				(AliyunKvmBackend$44) args[0],
                                (AliyunKvmBackend.AgentRsp) state[1]);
				return null;
                    }
}
