/*
 * Around-closure that resumes the bus callback body run_aroundBody0. It uses the callback from the
 * run arguments and the MessageReply from slot 1 of the captured state array, returning null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$19$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$19$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        AliyunNasExtension$19.run_aroundBody0((AliyunNasExtension$19) args[0], (org.fenlario.header.message.MessageReply) state[1]);
        return null;
    }
}
