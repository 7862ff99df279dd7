/*
 * Holds the arguments of one AliyunEbsBackupStorageBase handler call for a
 * CalculateImageHashOnBackupStorageMsg, so that around advice can replay the call through run().
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.backup.CalculateImageHashOnBackupStorageMsg;

public class AliyunEbsBackupStorageBase$AjcClosure37 extends AroundClosure {
    public AliyunEbsBackupStorageBase$AjcClosure37(Object[] os) {
        super(os);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold exactly the base, the message and the join point, in that
        // order. The args parameter is ignored, and null is returned because the body returns
        // nothing.
        AliyunEbsBackupStorageBase.handle_aroundBody36((AliyunEbsBackupStorageBase)state[0], (CalculateImageHashOnBackupStorageMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
