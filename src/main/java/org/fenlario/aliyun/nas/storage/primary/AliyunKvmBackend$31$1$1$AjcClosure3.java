/*
 * Takes the path string at state index 1 out of the saved state and passes it to
 * handleSuccessSingle, with the CacheDownloadCompletion taken from args index 0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$31$1$1$AjcClosure3 extends AroundClosure {
    public AliyunKvmBackend$31$1$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        CacheDownloadCompletion.handleSuccessSingle(((CacheDownloadCompletion) args[0]), ((String) state[0 + 1]));
        return null;
    }
}
