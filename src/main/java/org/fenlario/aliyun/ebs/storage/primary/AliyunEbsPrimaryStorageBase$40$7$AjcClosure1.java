/*
 * AspectJ around closure that runs the flow-done body when AsyncBackupAspect proceeds. It takes
 * the handler from the run arguments and the flow data map from the saved state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class AliyunEbsPrimaryStorageBase$40$7$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$40$7$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        AliyunEbsPrimaryStorageBase$40$7.handle_aroundBody0(((AliyunEbsPrimaryStorageBase$40$7) args[0]), ((Map) state[1]));
        return null;
    }
}
