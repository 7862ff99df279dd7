/*
 * Forwards an around-advice call to the second success body, the one that applies single-call
 * advice to the reply body. It returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$43$1$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$43$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$43$1.success_aroundBody2((AliyunEbsPrimaryStorageBase$43$1) args[0], (String) state[1]);
        return null;
    }
}
