/*
 * Resumes the real success body of AliyunKvmBackend$45 once around advice proceeds, passing the
 * instance and the captured CreateMountDomainProperty to success_aroundBody0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$45$AjcClosure1 extends AroundClosure {
	 public AliyunKvmBackend$45$AjcClosure1(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                Object[] state = (Object[]) this.state;
                AliyunKvmBackend$45.success_aroundBody0(
            	(AliyunKvmBackend$45) args[0],
                (CreateMountDomainProperty) state[1]);
				return null;
                    }
}
