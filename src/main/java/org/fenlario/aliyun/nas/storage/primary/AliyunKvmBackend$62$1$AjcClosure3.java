/*
 * Closure run by AsyncBackupAspect advice in success; it calls success_aroundBody2, which adds the
 * CompletionSingleCallAspect layer.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$62$1$AjcClosure3 extends AroundClosure
{
    public AliyunKvmBackend$62$1$AjcClosure3(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] state = super.state;
        AliyunKvmBackend$62$1.success_aroundBody2((AliyunKvmBackend$62$1) args[0]);
        return null;
    }
}
