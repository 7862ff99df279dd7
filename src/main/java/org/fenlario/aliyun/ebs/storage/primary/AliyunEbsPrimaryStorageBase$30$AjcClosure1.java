/*
 * Lets single-call advice resume the host callback's success body, passing only the callback taken
 * from run's argument array; the captured array is not read.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$30$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$30$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunEbsPrimaryStorageBase$30.success_aroundBody0((AliyunEbsPrimaryStorageBase$30) args[0]);
        return null;
    }
}
