/*
 * The outer closure of the upload failure chain. fail hands it to AsyncBackupAspect, and it calls
 * fail_aroundBody6.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class UploadToBackupStorageCompletionAjcClosure7 extends AroundClosure {
    public UploadToBackupStorageCompletionAjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The error code is taken from index 1 of the array fail built, and the completion from
        // args[0].
        UploadToBackupStorageCompletion.fail_aroundBody6((UploadToBackupStorageCompletion) args[0], (org.fenlario.header.errorcode.ErrorCode) state[1]);
        return null;
    }
}
