/*
 * Innermost success closure: run passes the callback from args[0] and the install path from
 * state[1] to success_aroundBody0, which fills and sends the reply, and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$7$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$7$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$7$1.success_aroundBody0((AliyunEbsPrimaryStorageBase$7$1) args[0], (String) state[1]);
        return null;
    }
}
