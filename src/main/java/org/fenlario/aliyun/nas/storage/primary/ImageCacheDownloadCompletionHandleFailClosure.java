/*
 * Innermost failure closure: proceeding calls ImageCacheDownloadCompletion.handleFail, which fails
 * the flow trigger, with the owner from params[0] and the error from state[1].
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class ImageCacheDownloadCompletionHandleFailClosure extends AroundClosure {    public ImageCacheDownloadCompletionHandleFailClosure(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] params) {
        Object[] state = super.state;
        ImageCacheDownloadCompletion.handleFail((ImageCacheDownloadCompletion) params[0], (ErrorCode) state[1]);
        return null;
    }
}
