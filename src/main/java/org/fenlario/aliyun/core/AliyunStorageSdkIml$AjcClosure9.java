/*
 * Lets AspectJ around advice proceed with a deferred handle call that creates an EBS snapshot,
 * using the object and message stored at construction.
 */
package org.fenlario.aliyun.core;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.ebs.storage.message.CreateEbsSnapshotMsg;

public class AliyunStorageSdkIml$AjcClosure9 extends AroundClosure {
    public AliyunStorageSdkIml$AjcClosure9(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        // The state comes from the superclass, which keeps the array passed to the constructor.
        Object[] state = super.state;
        ((AliyunStorageSdkIml)state[0]).handle((CreateEbsSnapshotMsg)state[1]);
        return null;
    }
}
