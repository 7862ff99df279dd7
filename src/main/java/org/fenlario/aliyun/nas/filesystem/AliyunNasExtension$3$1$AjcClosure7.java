/*
 * Around-closure whose run passes the AliyunNasExtension$3$1 from slot 0 of the passed array and
 * the ErrorCode from slot 1 of its captured state to fail_aroundBody6, then returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasExtension$3$1$AjcClosure7 extends AroundClosure {
    public AliyunNasExtension$3$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$3$1.fail_aroundBody6((AliyunNasExtension$3$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
