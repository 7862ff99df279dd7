/*
 * run calls MountHostCompletion.successBody0, which tells the loop that this storage is done.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class MountHostCompletionClosure1 extends AroundClosure {
public MountHostCompletionClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        MountHostCompletion.successBody0((MountHostCompletion) args[0]);
        return null;
    }
}
