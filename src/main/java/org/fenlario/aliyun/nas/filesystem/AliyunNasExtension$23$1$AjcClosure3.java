/*
 * Around-closure for the AsyncBackupAspect success advice. Running it calls success_aroundBody2,
 * which nests the next step in the CompletionSingleCallAspect advice.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$23$1$AjcClosure3 extends AroundClosure {
    public AliyunNasExtension$23$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasExtension$23$1.success_aroundBody2((AliyunNasExtension$23$1) args[0]);
        return null;
    }
}
