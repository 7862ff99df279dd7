/*
 * Outer around-advice closure for fail: run takes the completion from args[0] and the ErrorCode
 * from state[1], then calls fail_aroundBody6 to apply CompletionSingleCall advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasFileSystemBase$15$1$AjcClosure7 extends AroundClosure {
    public AliyunNasFileSystemBase$15$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasFileSystemBase$15$1.fail_aroundBody6((AliyunNasFileSystemBase$15$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
