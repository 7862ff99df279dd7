/*
 * Resumes the real success body of AliyunKvmBackend$45$1 once CompletionSingleCallAspect proceeds;
 * only the instance from run's arguments is needed, because success carries no value.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$45$1$AjcClosure1 extends AroundClosure {
	 public AliyunKvmBackend$45$1$AjcClosure1(Object[] args) {
                 super(args);
            }

            public Object run(Object[] args) {
                Object[] state = (Object[]) this.state;
                AliyunKvmBackend$45$1.success_aroundBody0(
            	(AliyunKvmBackend$45$1) args[0]);
				return null;
                    }
}
