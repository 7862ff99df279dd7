/*
 * Around-advice closure that passes the object from args[0] and the flow data map from captured
 * state[1] to AliyunEbsPrimaryStorageBase$6$5.handle_aroundBody0, returning null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsPrimaryStorageBase$6$5$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$6$5$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Index 1 of the captured state holds the Map argument; index 0 is taken from the run
        // arguments instead.
        Map data = (Map) state[1];
        AliyunEbsPrimaryStorageBase$6$5.handle_aroundBody0(((AliyunEbsPrimaryStorageBase$6$5) args[0]), data);
        return null;
    }
}
