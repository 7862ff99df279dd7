/*
 * Replays access$9_aroundBody136 for around advice, passing along the stored
 * DownloadIsoToPrimaryStorageMsg and ReturnValueCompletion.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure137 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure137(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Index 0 must be an AliyunEbsPrimaryStorageBase, because the call is static and the
        // instance travels as an ordinary argument.
        AliyunEbsPrimaryStorageBase.access$9_aroundBody136((AliyunEbsPrimaryStorageBase)state[0], (DownloadIsoToPrimaryStorageMsg)state[1], (ReturnValueCompletion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
