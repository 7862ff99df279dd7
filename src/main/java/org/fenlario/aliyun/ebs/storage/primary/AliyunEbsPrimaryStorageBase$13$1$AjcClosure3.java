/*
 * Wraps a pending delete-success call for the AsyncBackupAspect advice; proceeding runs
 * success_aroundBody2, which adds CompletionSingleCallAspect around the final step. Only the
 * completion is captured, with no payload.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs success() through CompletionSingleCallAspect.
public class AliyunEbsPrimaryStorageBase$13$1$AjcClosure3 extends AroundClosure{
    public AliyunEbsPrimaryStorageBase$13$1$AjcClosure3(Object[] args) {super(args);}

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$13$1.success_aroundBody2(
            (AliyunEbsPrimaryStorageBase$13$1) args[0]);
        return null;
    }
}
