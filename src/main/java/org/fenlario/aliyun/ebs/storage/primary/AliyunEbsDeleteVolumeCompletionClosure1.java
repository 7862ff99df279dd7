package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

// Around-closure of AliyunEbsDeleteVolumeCompletion that runs success() once CompletionSingleCallAspect has let it through.
public class AliyunEbsDeleteVolumeCompletionClosure1 extends AroundClosure {
    public AliyunEbsDeleteVolumeCompletionClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsDeleteVolumeCompletion.success_aroundBody0((AliyunEbsDeleteVolumeCompletion) args[0]);
        return null;
    }
}
