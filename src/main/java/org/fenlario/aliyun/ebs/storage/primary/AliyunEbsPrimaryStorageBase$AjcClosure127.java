/*
 * Replays a CleanImageMetaOnPrimaryStorageMsg handler call for around advice, forwarding the
 * stored instance, message and join point to handle_aroundBody126.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.storage.backup.imagestore.CleanImageMetaOnPrimaryStorageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure127 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure127(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Only super.state is used, and the args passed to run are ignored.
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase.handle_aroundBody126((AliyunEbsPrimaryStorageBase)state[0], (CleanImageMetaOnPrimaryStorageMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
