/*
 * Holds the completion of one delete-success call; when the CompletionSingleCallAspect advice
 * proceeds, it calls success_aroundBody0, which sends the reply unchanged and advances the chain.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the body of success().
public class AliyunEbsPrimaryStorageBase$13$1$AjcClosure1 extends AroundClosure{
    public AliyunEbsPrimaryStorageBase$13$1$AjcClosure1(Object[] args) {super(args);}

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$13$1.success_aroundBody0(
            (AliyunEbsPrimaryStorageBase$13$1) args[0]);
        return null;
    }
}
