/*
 * Around-advice closure that calls success_aroundBody0 of AliyunKvmBackend$64$4$1, taking the
 * completion from the proceed arguments.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$64$4$1$AjcClosure1 extends AroundClosure
{
    public AliyunKvmBackend$64$4$1$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // The MergeSnapshotRsp is read from slot 1 of the captured state array.
        AliyunKvmBackend$64$4$1.success_aroundBody0((AliyunKvmBackend$64$4$1)args[0], (AliyunKvmBackend.MergeSnapshotRsp)state[1]);
        return null;
    }
}
