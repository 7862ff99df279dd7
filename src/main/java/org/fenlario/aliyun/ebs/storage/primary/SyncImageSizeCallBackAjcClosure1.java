/*
 * Closure given to the AsyncBackupAspect around advice; run casts the callback and reply back and
 * calls SyncImageSizeCallBack.runBody, returning null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class SyncImageSizeCallBackAjcClosure1 extends AroundClosure {
    public SyncImageSizeCallBackAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SyncImageSizeCallBack.runBody((SyncImageSizeCallBack) args[0], (MessageReply) state[1]);
        return null;
    }
}
