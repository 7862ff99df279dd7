/*
 * Outer success closure used by the async-backup advice: run passes the callback and install path
 * to success_aroundBody2, which adds the single-call advice layer, and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$7$1$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$7$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$7$1.success_aroundBody2((AliyunEbsPrimaryStorageBase$7$1) args[0], (String) state[1]);
        return null;
    }
}
