/*
 * Closure the AsyncBackupAspect around advice invokes to reach run_aroundBody0 of the
 * create-request callback.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunNasMountTargetBase$4$1$AjcClosure1 extends AroundClosure {

    public AliyunNasMountTargetBase$4$1$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Callback from args[0]; reply from state[1] of the captured array, which holds callback then
     * reply.
     */
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasMountTargetBase$4$1.run_aroundBody0((AliyunNasMountTargetBase$4$1) args[0], ((MessageReply) state[1]));
        return null;
    }
}
