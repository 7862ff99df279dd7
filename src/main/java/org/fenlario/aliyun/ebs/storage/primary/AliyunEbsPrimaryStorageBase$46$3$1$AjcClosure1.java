/*
 * Around closure for run_aroundBody0 of the reply callback held by step
 * AliyunEbsPrimaryStorageBase$46$3. The callback is in argument slot 0 and the reply in state slot
 * 1, as built by run.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunEbsPrimaryStorageBase$46$3$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$46$3$1$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        {
            final Object[] state = super.state;
            AliyunEbsPrimaryStorageBase$46$3$1.run_aroundBody0((AliyunEbsPrimaryStorageBase$46$3$1)(array[0]), (MessageReply)state[1]);
            return null;
        }
    }
}
