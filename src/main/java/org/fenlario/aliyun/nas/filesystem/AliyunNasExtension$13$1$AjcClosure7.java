/*
 * run casts its args[0] to AliyunNasExtension$13$1 and the closure's state[1] to ErrorCode, then
 * hands both to fail_aroundBody6 and returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$13$1$AjcClosure7 extends AroundClosure {
    public AliyunNasExtension$13$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasExtension$13$1.fail_aroundBody6((AliyunNasExtension$13$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
