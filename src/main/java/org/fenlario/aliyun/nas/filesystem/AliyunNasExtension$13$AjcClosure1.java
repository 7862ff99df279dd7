/*
 * Around closure that runs AliyunNasExtension$13.run_aroundBody0, taking the callback from
 * argument slot 0 and the reply from saved state slot 1.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunNasExtension$13$AjcClosure1 extends AroundClosure {

    public AliyunNasExtension$13$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$13.run_aroundBody0((AliyunNasExtension$13) args[0], (MessageReply) state[1]);
        return null;
    }
}
