/*
 * Closure for the access-group fetch callback's around advice. run() takes the callback from the
 * passed array and the reply from stored state index 1, then calls run_aroundBody0.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$12$1$AjcClosure1 extends AroundClosure {
    public AliyunNasBase$12$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$12$1.run_aroundBody0((AliyunNasBase$12$1) args[0], (org.fenlario.header.message.MessageReply) state[1]);
        return null;
    }
}
