/*
 * Outer closure on the success path: when AsyncBackupAspect's around advice proceeds, run calls
 * success_aroundBody2, which then wraps the body in the single-call aspect's advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$1$1$AjcClosure3 extends AroundClosure {
    public AliyunNasExtension$1$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasExtension$1$1.success_aroundBody2((AliyunNasExtension$1$1) args[0]);
        return null;
    }
}
