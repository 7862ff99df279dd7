/*
 * Holds a completion for AsyncBackupAspect's advice; run calls MountHostCompletion.successBody2,
 * which adds the single-call advice layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class MountHostCompletionClosure3 extends AroundClosure {
public MountHostCompletionClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        MountHostCompletion.successBody2((MountHostCompletion) args[0]);
        return null;
    }
}
