/*
 * AspectJ around closure that, when the advice proceeds, calls the first fail body of the $41
 * callback with the callback from the run arguments and the ErrorCode from the saved state,
 * returning null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

@SuppressWarnings("all")
public class AliyunEbsPrimaryStorageBase$41$AjcClosure5 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$41$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        AliyunEbsPrimaryStorageBase$41.fail_aroundBody4(((AliyunEbsPrimaryStorageBase$41) args[0]), ((ErrorCode) state[1]));
        return null;
    }
}
