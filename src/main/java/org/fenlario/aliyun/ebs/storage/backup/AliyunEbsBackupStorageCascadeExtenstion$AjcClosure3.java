/*
 * Captures a pending handleCheck call with its CascadeAction and Completion, so that
 * AsyncSafeAspect's around advice can run the bucket check later through run().
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.header.core.Completion;

public class AliyunEbsBackupStorageCascadeExtenstion$AjcClosure3 extends AroundClosure {
    public AliyunEbsBackupStorageCascadeExtenstion$AjcClosure3(Object[] os) {
        super(os);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array is unpacked as extension, action, completion, join point, and handed to
        // handleCheck_aroundBody2, which does the actual database lookup.
        AliyunEbsBackupStorageCascadeExtenstion.handleCheck_aroundBody2((AliyunEbsBackupStorageCascadeExtenstion)state[0], (CascadeAction)state[1], (Completion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
