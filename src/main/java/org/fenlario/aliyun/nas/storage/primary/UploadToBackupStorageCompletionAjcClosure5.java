/*
 * The innermost closure of the upload failure chain. It calls fail_aroundBody4, which fails the
 * workflow trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class UploadToBackupStorageCompletionAjcClosure5 extends AroundClosure {
    public UploadToBackupStorageCompletionAjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The ErrorCode is read from index 1 of the construction-time array, and the completion
        // from the run argument.
        UploadToBackupStorageCompletion.fail_aroundBody4((UploadToBackupStorageCompletion) args[0], (org.fenlario.header.errorcode.ErrorCode) state[1]);
        return null;
    }
}
