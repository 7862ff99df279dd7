/*
 * The run method hands the AliyunEbsDeleteVolumeCompletion at args[0] to success_aroundBody2 and
 * returns null, since success yields no value.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

// Around-closure of AliyunEbsDeleteVolumeCompletion that runs success() through CompletionSingleCallAspect.
public class AliyunEbsDeleteVolumeCompletionClosure3 extends AroundClosure {
    public AliyunEbsDeleteVolumeCompletionClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // A non-matching args[0] fails the cast with ClassCastException.
        AliyunEbsDeleteVolumeCompletion.success_aroundBody2((AliyunEbsDeleteVolumeCompletion) args[0]);
        return null;
    }
}
