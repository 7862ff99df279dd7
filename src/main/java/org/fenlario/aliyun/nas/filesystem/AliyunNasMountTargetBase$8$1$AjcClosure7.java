/*
 * Outer failure closure: run calls fail_aroundBody6 with the completion from args and the error
 * code from state slot 1, which applies the CompletionSingleCallAspect advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasMountTargetBase$8$1$AjcClosure7 extends AroundClosure {
    public AliyunNasMountTargetBase$8$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunNasMountTargetBase$8$1.fail_aroundBody6((AliyunNasMountTargetBase$8$1) args[0], (ErrorCode) ((Object[]) this.state)[1]);
        return null;
    }
}
