/*
 * Closure for an around advice on SnapshotCompletion; run casts the first argument back to
 * SnapshotCompletion and calls successBody0, returning null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class SnapshotCompletionAjcClosure1 extends AroundClosure {
    public SnapshotCompletionAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SnapshotCompletion.successBody0((SnapshotCompletion) args[0]);
        return null;
    }
}
