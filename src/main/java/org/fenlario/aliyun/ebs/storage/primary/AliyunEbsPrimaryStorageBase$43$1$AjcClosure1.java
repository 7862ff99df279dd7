/*
 * Forwards an around-advice call to the success body that replies for a committed image. It casts
 * the completion from args and the image uuid from state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$43$1$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$43$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$43$1.success_aroundBody0((AliyunEbsPrimaryStorageBase$43$1) args[0], (String) state[1]);
        return null;
    }
}
