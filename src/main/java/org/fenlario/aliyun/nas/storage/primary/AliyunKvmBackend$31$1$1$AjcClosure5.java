/*
 * Takes the error code at state index 1 out of the saved state and passes it to handleFail, with
 * the CacheDownloadCompletion taken from args index 0.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunKvmBackend$31$1$1$AjcClosure5 extends AroundClosure {
    public AliyunKvmBackend$31$1$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        CacheDownloadCompletion.handleFail(((CacheDownloadCompletion) args[0]), ((ErrorCode) state[0 + 1]));
        return null;
    }
}
