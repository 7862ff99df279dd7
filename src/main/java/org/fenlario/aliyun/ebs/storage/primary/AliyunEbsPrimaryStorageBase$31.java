/*
 * Final callback of a host loop. done passes through async-backup advice into done_aroundBody0,
 * which reports success to the stored completion.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.errorcode.ErrorCodeList;

class AliyunEbsPrimaryStorageBase$31 extends WhileDoneCompletion {
    final AliyunEbsPrimaryStorageBase base;
    private final Completion completion;

    AliyunEbsPrimaryStorageBase$31(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups,
            Completion completion) {
        super(backup, backups);
        this.base = base;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void done(ErrorCodeList errorCodeList) {
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCodeList;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this,
                new AliyunEbsPrimaryStorageBase$31$AjcClosure1(args));
    }

    // woven body of done(): errors from the loop are ignored
    static final void done_aroundBody0(AliyunEbsPrimaryStorageBase$31 callback, ErrorCodeList errorCodeList) {
        // The collected error list is never read, so the caller's completion succeeds even when
        // every host step failed.
        callback.completion.success();
    }
}
