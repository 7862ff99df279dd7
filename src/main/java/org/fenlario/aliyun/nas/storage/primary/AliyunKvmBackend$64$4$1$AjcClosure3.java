/*
 * Around-advice closure that calls success_aroundBody2 of AliyunKvmBackend$64$4$1, taking the
 * target from the proceed arguments.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$64$4$1$AjcClosure3 extends AroundClosure
{
    public AliyunKvmBackend$64$4$1$AjcClosure3(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // Slot 1 of the state array must hold a MergeSnapshotRsp, or this cast throws
        // ClassCastException.
        AliyunKvmBackend$64$4$1.success_aroundBody2((AliyunKvmBackend$64$4$1)args[0], (AliyunKvmBackend.MergeSnapshotRsp)state[1]);
        return null;
    }
}
