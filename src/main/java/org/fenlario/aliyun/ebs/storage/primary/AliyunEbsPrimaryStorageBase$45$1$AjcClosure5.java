/*
 * Around closure for fail_aroundBody4. It reads the completion from argument slot 0 and the error
 * code from stored state slot 1, the layout fail_aroundBody6 builds.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$45$1$AjcClosure5 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$45$1$AjcClosure5(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        {
            final Object[] state = super.state;
            AliyunEbsPrimaryStorageBase$45$1.fail_aroundBody4((AliyunEbsPrimaryStorageBase$45$1)(array[0]), (ErrorCode)state[1]);
            return null;
        }
    }
}
