/*
 * Around closure that AsyncBackupAspect runs for fail. It reads the error code from saved state
 * slot 1 and hands it, with the callback, to fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$14$1$AjcClosure7 extends AroundClosure {

    public AliyunNasExtension$14$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$14$1.fail_aroundBody6((AliyunNasExtension$14$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
