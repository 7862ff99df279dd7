/*
 * The outer closure of the upload success chain. success gives it to AsyncBackupAspect, and it
 * calls success_aroundBody2.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class UploadToBackupStorageCompletionAjcClosure3 extends AroundClosure {
    public UploadToBackupStorageCompletionAjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // bsPath is read from index 1 of the array that success filled, and the completion from
        // args[0] of run.
        UploadToBackupStorageCompletion.success_aroundBody2((UploadToBackupStorageCompletion) args[0], (java.lang.String) state[1]);
        return null;
    }
}
