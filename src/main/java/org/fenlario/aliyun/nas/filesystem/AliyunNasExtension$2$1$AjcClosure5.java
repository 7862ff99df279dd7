/*
 * Around-closure that calls AliyunNasExtension$2$1.fail_aroundBody4 with the first run argument
 * and the error code stored in slot 1 of the captured state array.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$2$1$AjcClosure5 extends AroundClosure {
    public AliyunNasExtension$2$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        AliyunNasExtension$2$1.fail_aroundBody4((AliyunNasExtension$2$1) args[0], (org.fenlario.header.errorcode.ErrorCode) state[1]);
        return null;
    }
}
