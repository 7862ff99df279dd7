/*
 * Carries a pending InstallTdcMsg handler call so around advice can later run handle_aroundBody114
 * on the stored instance.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.ebs.storage.message.InstallTdcMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure115 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure115(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase.handle_aroundBody114((AliyunEbsPrimaryStorageBase)state[0], (InstallTdcMsg)state[1], (JoinPoint)state[2]);
        // This is always null, so proceed yields no value to the advice.
        return null;
    }
}
