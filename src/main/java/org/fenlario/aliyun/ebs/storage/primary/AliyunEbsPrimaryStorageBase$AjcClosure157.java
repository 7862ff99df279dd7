/*
 * Lets around advice resume lambda$0_aroundBody156, supplying a stored List, ErrorCodeList, String
 * and WhileCompletion together with the captured instance and join point.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.errorcode.ErrorCodeList;

public class AliyunEbsPrimaryStorageBase$AjcClosure157 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure157(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The List cast is raw, so its elements are unchecked, and the ErrorCodeList and
        // WhileCompletion are forwarded as given.
        AliyunEbsPrimaryStorageBase.lambda$0_aroundBody156((AliyunEbsPrimaryStorageBase)state[0], (List)state[1], (ErrorCodeList)state[2], (String)state[3], (WhileCompletion)state[4], (JoinPoint)state[5]);
        return null;
    }
}
