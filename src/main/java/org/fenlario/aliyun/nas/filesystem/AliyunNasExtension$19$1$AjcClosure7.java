/*
 * Around-closure used by fail() that resumes at fail_aroundBody6, passing the completion from the
 * run arguments and the error code from slot 1 of the captured state.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$19$1$AjcClosure7 extends AroundClosure {
    public AliyunNasExtension$19$1$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        AliyunNasExtension$19$1.fail_aroundBody6((AliyunNasExtension$19$1) args[0], (org.fenlario.header.errorcode.ErrorCode) state[1]);
        return null;
    }
}
