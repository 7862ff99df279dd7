/*
 * The innermost closure of the upload success chain. It runs success_aroundBody0 with the
 * completion and the backup storage path.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class UploadToBackupStorageCompletionAjcClosure1 extends AroundClosure {
    public UploadToBackupStorageCompletionAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The completion comes from the run argument, and bsPath from index 1 of the array
        // success_aroundBody2 built.
        UploadToBackupStorageCompletion.success_aroundBody0((UploadToBackupStorageCompletion) args[0], (java.lang.String) state[1]);
        return null;
    }
}
