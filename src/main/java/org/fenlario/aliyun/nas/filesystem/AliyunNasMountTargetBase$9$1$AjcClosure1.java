/*
 * Around-advice closure for the $9$1 callback: its run passes the callback from args and the
 * MessageReply from state slot 1 to run_aroundBody0, then returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunNasMountTargetBase$9$1$AjcClosure1 extends AroundClosure {
    public AliyunNasMountTargetBase$9$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunNasMountTargetBase$9$1.run_aroundBody0((AliyunNasMountTargetBase$9$1) args[0], (MessageReply) ((Object[]) this.state)[1]);
        return null;
    }
}
