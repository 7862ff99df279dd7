/*
 * Takes the mount flag out of the saved state and runs guardedSuccess, which wraps startDownload
 * in the single-call around advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$30$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$30$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        AliyunKvmBackend$30.guardedSuccess(((AliyunKvmBackend$30) args[0]), ((Boolean) state[0 + 1]));
        return null;
    }
}
