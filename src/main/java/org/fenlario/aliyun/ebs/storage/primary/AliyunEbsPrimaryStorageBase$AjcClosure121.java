/*
 * Resumes the CreateTemplateFromSnapshotMsg handler for around advice by calling
 * handle_aroundBody120 with the saved instance, message and join point.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.ebs.storage.message.CreateTemplateFromSnapshotMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure121 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure121(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // A wrong element type in any slot throws ClassCastException before the body runs.
        AliyunEbsPrimaryStorageBase.handle_aroundBody120((AliyunEbsPrimaryStorageBase)state[0], (CreateTemplateFromSnapshotMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
