/*
 * This closure is given to the async backup aspect and runs CheckSnapshotCallBack's reply
 * handling. Its run passes the callback and the reply to run_aroundBody0 and always returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class CheckSnapshotCallBackClosure extends AroundClosure {
    public CheckSnapshotCallBackClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object ret = null;
        CheckSnapshotCallBack.run_aroundBody0(((CheckSnapshotCallBack) (args[0])), ((MessageReply) (state[1])));
        return ret;
    }
}
