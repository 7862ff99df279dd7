/*
 * Lets around advice proceed into AliyunNasFileSystemBase$12$1.fail_aroundBody6. The completion
 * comes from the run argument at index 0 and the ErrorCode from stored state index 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasFileSystemBase$12$1$AjcClosure7 extends AroundClosure {
    public AliyunNasFileSystemBase$12$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasFileSystemBase$12$1.fail_aroundBody6((AliyunNasFileSystemBase$12$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
