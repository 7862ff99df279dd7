/*
 * Closure that ImageCacheDownloadCompletion.success hands to AsyncBackupAspect; proceeding calls
 * handleSuccessSingle with the owner from params[0] and the mount property from state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class ImageCacheDownloadCompletionHandleSuccessSingleClosure extends AroundClosure {    public ImageCacheDownloadCompletionHandleSuccessSingleClosure(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] params) {
        Object[] state = super.state;
        ImageCacheDownloadCompletion.handleSuccessSingle((ImageCacheDownloadCompletion) params[0], (CreateMountDomainProperty) state[1]);
        return null;
    }
}
