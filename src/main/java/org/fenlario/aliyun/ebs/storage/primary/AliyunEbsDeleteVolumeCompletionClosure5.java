/*
 * The run method takes the completion from args[0] and the ErrorCode from the saved state[1], then
 * passes both to fail_aroundBody4.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

// Around-closure of AliyunEbsDeleteVolumeCompletion that runs fail() once CompletionSingleCallAspect has let it through.
public class AliyunEbsDeleteVolumeCompletionClosure5 extends AroundClosure {
    public AliyunEbsDeleteVolumeCompletionClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] must hold an ErrorCode; anything else there fails the cast with
        // ClassCastException.
        AliyunEbsDeleteVolumeCompletion.fail_aroundBody4((AliyunEbsDeleteVolumeCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
