/*
 * The run method takes the completion from args[0] and the ErrorCode from the saved state[1], then
 * passes both to fail_aroundBody6.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

// Around-closure of AliyunEbsDeleteVolumeCompletion that runs fail() through CompletionSingleCallAspect.
public class AliyunEbsDeleteVolumeCompletionClosure7 extends AroundClosure {
    public AliyunEbsDeleteVolumeCompletionClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] must hold an ErrorCode; anything else there fails the cast with
        // ClassCastException.
        AliyunEbsDeleteVolumeCompletion.fail_aroundBody6((AliyunEbsDeleteVolumeCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
