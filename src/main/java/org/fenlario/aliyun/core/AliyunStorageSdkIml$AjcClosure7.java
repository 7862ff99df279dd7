/*
 * Holds an SDK instance and an EBS data-center sync message so AspectJ around advice can replay
 * the handle call on proceed.
 */
package org.fenlario.aliyun.core;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.core.message.SyncEbsDataCenterMsg;

public class AliyunStorageSdkIml$AjcClosure7 extends AroundClosure {
    public AliyunStorageSdkIml$AjcClosure7(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = super.state;
        ((AliyunStorageSdkIml)state[0]).handle((SyncEbsDataCenterMsg)state[1]);
        // Always null, so advice that proceeds gets no value back from this call.
        return null;
    }
}
