/*
 * Closure that calls AliyunNasBase$17.run_aroundBody0 with args[0] as the callback and state[1] as
 * the reply, and returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunNasBase$17$AjcClosure1 extends AroundClosure {
    public AliyunNasBase$17$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$17.run_aroundBody0((AliyunNasBase$17) args[0], (MessageReply) state[1]);
        return null;
    }
}
