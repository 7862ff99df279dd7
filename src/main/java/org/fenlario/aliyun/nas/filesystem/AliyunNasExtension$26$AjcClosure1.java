/*
 * Around-closure that, when run, calls run_aroundBody0 of AliyunNasExtension$26. It passes the
 * proceed target and the message reply stored at state index 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunNasExtension$26$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$26$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasExtension$26.run_aroundBody0((AliyunNasExtension$26) args[0], (MessageReply) state[1]);
        return null;
    }
}
