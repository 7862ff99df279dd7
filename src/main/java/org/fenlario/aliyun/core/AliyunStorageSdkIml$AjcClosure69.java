/*
 * Packages a call that syncs a NAS data center as an AspectJ around closure, so advice can run the
 * original handle call later.
 */
package org.fenlario.aliyun.core;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.core.message.SyncNasDataCenterMsg;

public class AliyunStorageSdkIml$AjcClosure69 extends AroundClosure {
    public AliyunStorageSdkIml$AjcClosure69(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = super.state;
        ((AliyunStorageSdkIml)state[0]).handle((SyncNasDataCenterMsg)state[1]);
        return null;
    }
}
