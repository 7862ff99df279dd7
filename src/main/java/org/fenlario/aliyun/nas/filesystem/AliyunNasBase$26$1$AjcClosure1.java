/*
 * Around-advice closure for $26$1: it calls run_aroundBody0 with the callback from args slot 0 and
 * the reply from slot 1 of its captured state array.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunNasBase$26$1$AjcClosure1 extends AroundClosure {
    public AliyunNasBase$26$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasBase$26$1.run_aroundBody0((AliyunNasBase$26$1) args[0], (MessageReply) state[1]);
        return null;
    }
}
