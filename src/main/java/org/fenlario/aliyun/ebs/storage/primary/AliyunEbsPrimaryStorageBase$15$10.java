/*
 * Success handler for the parent's flow chain: once all steps finish, it records the parent's
 * installPath as the image cache entry's install URL, saves it, and returns that path through the
 * completion. handle sets thread context and runs the body inside async-backup advice through
 * closure 1.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunEbsPrimaryStorageBase$15$10 extends FlowDoneHandler {
    final AliyunEbsPrimaryStorageBase$15 parent;
    private final ReturnValueCompletion completion;

    AliyunEbsPrimaryStorageBase$15$10(AliyunEbsPrimaryStorageBase$15 parent, AsyncBackup backup, AsyncBackup[] backups,
            ReturnValueCompletion completion) {
        super(backup, backups);
        this.parent = parent;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AliyunEbsPrimaryStorageBase$15$10$AjcClosure1(os));
    }

    static final void handle_aroundBody0(AliyunEbsPrimaryStorageBase$15$10 handler, Map data) {
        // The record is updated and saved before success, so whoever the completion notifies finds
        // the URL already stored; the data map is not read.
        handler.parent.imageCacheVO.setInstallUrl(handler.parent.installPath);
        handler.parent.storage.dbf.updateAndRefresh(handler.parent.imageCacheVO);
        handler.completion.success(handler.parent.installPath);
    }
}
