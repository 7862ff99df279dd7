/*
 * Around closure that finishes the flow's success handler: args[0] is cast to the handler, the
 * flow data map comes from captured slot 1, and then handle_aroundBody0 runs.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$15$10$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$15$10$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$15$10.handle_aroundBody0((AliyunEbsPrimaryStorageBase$15$10) args[0], (Map) state[1]);
        return null;
    }
}
