/*
 * This closure is given to the async backup aspect and forwards the callback and the reply to
 * CheckVolumeCreatedCallBack.run_aroundBody0. Its run always returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class CheckVolumeCreatedCallBackClosure extends AroundClosure {
    public CheckVolumeCreatedCallBackClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object ret = null;
        CheckVolumeCreatedCallBack.run_aroundBody0(((CheckVolumeCreatedCallBack) (args[0])), ((MessageReply) (state[1])));
        return ret;
    }
}
