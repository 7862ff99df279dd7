/*
 * Closure for an around advice on SnapshotCompletion; run casts the first argument back to
 * SnapshotCompletion and calls successBody2, returning null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class SnapshotCompletionAjcClosure3 extends AroundClosure {
    public SnapshotCompletionAjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SnapshotCompletion.successBody2((SnapshotCompletion) args[0]);
        return null;
    }
}
