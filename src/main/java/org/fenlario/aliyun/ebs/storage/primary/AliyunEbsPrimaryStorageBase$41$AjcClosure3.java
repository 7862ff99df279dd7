/*
 * AspectJ around closure that, when the advice proceeds, calls the second success body of the $41
 * callback with the callback from the run arguments and the String result from the saved state.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class AliyunEbsPrimaryStorageBase$41$AjcClosure3 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$41$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        AliyunEbsPrimaryStorageBase$41.success_aroundBody2(((AliyunEbsPrimaryStorageBase$41) args[0]), ((String) state[1]));
        return null;
    }
}
