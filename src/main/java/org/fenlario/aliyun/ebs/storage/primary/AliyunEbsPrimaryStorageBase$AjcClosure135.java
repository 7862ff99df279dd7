/*
 * Lets around advice resume access$8_aroundBody134 with the saved instance,
 * DownloadDataVolumeToPrimaryStorageMsg, ReturnValueCompletion and join point.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure135 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure135(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Four slots are read, with the join point last after the completion. Any extra slots are
        // ignored.
        AliyunEbsPrimaryStorageBase.access$8_aroundBody134((AliyunEbsPrimaryStorageBase)state[0], (DownloadDataVolumeToPrimaryStorageMsg)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
