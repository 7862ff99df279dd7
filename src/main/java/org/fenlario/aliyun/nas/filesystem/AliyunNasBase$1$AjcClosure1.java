/*
 * Closure handed to the update callback's around advice. run() takes the callback from the passed
 * array at index 0 and the reply from stored state at index 1, then calls the callback body.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasBase$1$AjcClosure1 extends AroundClosure {
    public AliyunNasBase$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasBase$1.run_aroundBody0((AliyunNasBase$1) args[0], (org.fenlario.header.message.MessageReply) state[1]);
        return null;
    }
}
