/*
 * Replays handling of an APIUpdateAliyunEbsPrimaryStorageMsg when around advice proceeds, passing
 * the captured instance, message and join point to handle_aroundBody116.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.ebs.message.APIUpdateAliyunEbsPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure117 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure117(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Index 0 is the target, 1 the message and 2 the join point, and reordering them breaks
        // the casts.
        AliyunEbsPrimaryStorageBase.handle_aroundBody116((AliyunEbsPrimaryStorageBase)state[0], (APIUpdateAliyunEbsPrimaryStorageMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
