/*
 * Around-closure that calls UnmountVolumeCompletion.fail_aroundBody4, with the completion from
 * args[0] and the error code from the captured state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$66$2$3$AjcClosure5
extends AroundClosure {
    public AliyunKvmBackend$66$2$3$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UnmountVolumeCompletion.fail_aroundBody4((UnmountVolumeCompletion)args[0], (ErrorCode)state[1]);
        return null;
    }
}
