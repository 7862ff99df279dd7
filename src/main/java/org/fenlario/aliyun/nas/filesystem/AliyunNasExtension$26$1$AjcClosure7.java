/*
 * Around-closure for the AsyncBackupAspect fail advice. It sends the completion and stored error
 * code on to fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$26$1$AjcClosure7 extends AroundClosure {
    public AliyunNasExtension$26$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasExtension$26$1.fail_aroundBody6((AliyunNasExtension$26$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
