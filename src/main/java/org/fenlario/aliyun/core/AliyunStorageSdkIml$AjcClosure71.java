package org.fenlario.aliyun.core;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.CreateAliyunNasFileSystemMsg;

public class AliyunStorageSdkIml$AjcClosure71 extends AroundClosure {
    public AliyunStorageSdkIml$AjcClosure71(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = super.state;
        AliyunStorageSdkIml.handle_aroundBody70((AliyunStorageSdkIml)state[0], (CreateAliyunNasFileSystemMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
