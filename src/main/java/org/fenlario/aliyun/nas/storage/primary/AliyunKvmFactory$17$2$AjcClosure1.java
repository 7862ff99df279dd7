/*
 * Around closure for AliyunKvmFactory$17$2. It calls run_aroundBody0 with the callback from
 * argument 0 and the MessageReply from saved state index 1, as packed in run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunKvmFactory$17$2$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$17$2$AjcClosure1(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) {
        Object state[] = super.state;
        AliyunKvmFactory$17$2.run_aroundBody0(
                (AliyunKvmFactory$17$2)args[0],
                (MessageReply)state[1]);
        return null;
    }
}
