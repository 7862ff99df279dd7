/*
 * Holds the arguments of one success call; when the CompletionSingleCallAspect advice proceeds, it
 * hands the completion and the install path to success_aroundBody0, the step that does the work.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the body of success().
public class AliyunEbsPrimaryStorageBase$12$1$AjcClosure1 extends AroundClosure{
    public AliyunEbsPrimaryStorageBase$12$1$AjcClosure1(Object[] args) {super(args);}

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$12$1.success_aroundBody0(
            (AliyunEbsPrimaryStorageBase$12$1) args[0], (String) state[1]);
        return null;
    }
}
