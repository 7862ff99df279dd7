/*
 * This closure is given to the async backup aspect and forwards the callback and the reply to
 * ImageCacheCallBack.run_aroundBody0. Its run always returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class ImageCacheCallBackClosure extends AroundClosure {
    public ImageCacheCallBackClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object ret = null;
        ImageCacheCallBack.run_aroundBody0(((ImageCacheCallBack) (args[0])), ((MessageReply) (state[1])));
        return ret;
    }
}
