/*
 * Around closure for run_aroundBody0, the detach body. It takes the task from argument slot 0 and
 * the SyncTaskChain from stored state slot 1, as set up by run_aroundBody2.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$45$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$45$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        {
            final Object[] state = super.state;
            AliyunEbsPrimaryStorageBase$45.run_aroundBody0((AliyunEbsPrimaryStorageBase$45)(array[0]), (SyncTaskChain)state[1]);
            return null;
        }
    }
}
