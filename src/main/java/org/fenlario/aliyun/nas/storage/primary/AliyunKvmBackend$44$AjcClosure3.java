/*
 * Carries the success call of AliyunKvmBackend$44 through AsyncBackupAspect; when run is called it
 * moves on to success_aroundBody2, the CompletionSingleCallAspect stage.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$44$AjcClosure3 extends AroundClosure {
	 public AliyunKvmBackend$44$AjcClosure3(Object[] args) {
               super(args);
    }

    public Object run(Object[] args) {
                Object[] state = (Object[]) this.state;
                AliyunKvmBackend$44.success_aroundBody2(
              			(AliyunKvmBackend$44) args[0],
                        (AliyunKvmBackend.AgentRsp) state[1]);
				return null;
                    }
}
