/*
 * Innermost success closure: proceeding calls ImageCacheDownloadCompletion.handleSuccess, which
 * starts the image download, with the mount property from state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class ImageCacheDownloadCompletionHandleSuccessClosure extends AroundClosure {    public ImageCacheDownloadCompletionHandleSuccessClosure(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] params) {
        Object[] state = super.state;
        ImageCacheDownloadCompletion.handleSuccess((ImageCacheDownloadCompletion) params[0], (CreateMountDomainProperty) state[1]);
        return null;
    }
}
