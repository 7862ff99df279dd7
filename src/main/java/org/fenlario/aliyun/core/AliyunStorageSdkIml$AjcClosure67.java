/*
 * Lets AspectJ around advice resume a stored call that deletes an Aliyun NAS file system, using
 * the target and message kept in the closure's state array.
 */
package org.fenlario.aliyun.core;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.DeleteAliyunNasFileSystemMsg;

public class AliyunStorageSdkIml$AjcClosure67 extends AroundClosure {
    public AliyunStorageSdkIml$AjcClosure67(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = super.state;
        ((AliyunStorageSdkIml)state[0]).handle((DeleteAliyunNasFileSystemMsg)state[1]);
        return null;
    }
}
