/*
 * Wraps a handle call that creates an Aliyun NAS file system as an AspectJ around closure, with
 * the target and message kept in the state array.
 */
package org.fenlario.aliyun.core;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.CreateAliyunNasFileSystemMsg;

public class AliyunStorageSdkIml$AjcClosure71 extends AroundClosure {
    public AliyunStorageSdkIml$AjcClosure71(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = super.state;
        ((AliyunStorageSdkIml)state[0]).handle((CreateAliyunNasFileSystemMsg)state[1]);
        return null;
    }
}
