/*
 * Carries the success call of AliyunKvmBackend$45$1 through AsyncBackupAspect and continues to
 * success_aroundBody2, the CompletionSingleCallAspect stage, when run is called.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$45$1$AjcClosure3 extends AroundClosure {
		 public AliyunKvmBackend$45$1$AjcClosure3(Object[] args) {
                 super(args);
            }

            public Object run(Object[] args) {
                Object[] state = (Object[]) this.state;
                AliyunKvmBackend$45$1.success_aroundBody2(
            	(AliyunKvmBackend$45$1) args[0]);
						return null;
                    }
}
