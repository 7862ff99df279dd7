/*
 * Closure for an around advice on SnapshotCompletion; run casts the target and the error code held
 * in the captured state, then calls failBody4.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SnapshotCompletionAjcClosure5 extends AroundClosure {
    public SnapshotCompletionAjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SnapshotCompletion.failBody4((SnapshotCompletion) args[0], (ErrorCode) state[1]);
        return null;
    }
}
