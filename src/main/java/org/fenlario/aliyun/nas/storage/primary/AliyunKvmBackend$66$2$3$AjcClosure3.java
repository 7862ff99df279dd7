/*
 * Around-closure that calls UnmountVolumeCompletion.success_aroundBody2 with the completion from
 * args[0]; no captured value is passed on.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$66$2$3$AjcClosure3
extends AroundClosure {
    public AliyunKvmBackend$66$2$3$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UnmountVolumeCompletion.success_aroundBody2((UnmountVolumeCompletion)args[0]);
        return null;
    }
}
