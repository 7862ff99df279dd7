/*
 * Lets around advice proceed into AliyunNasFileSystemBase$11$1.fail_aroundBody4. The completion
 * comes from the run argument at index 0 and the ErrorCode from stored state index 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasFileSystemBase$11$1$AjcClosure5 extends AroundClosure {
    public AliyunNasFileSystemBase$11$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasFileSystemBase$11$1.fail_aroundBody4((AliyunNasFileSystemBase$11$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
