/*
 * Done handler of the deletion chain in AliyunEbsBackupStorageBase$3. Once both flows have called
 * next(), it reports success to the caller's Completion. handle runs the thread-context before
 * advice and then AsyncBackupAspect's around advice, which reaches handle_aroundBody0 through the
 * closure, passing the handler and the data map.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunEbsBackupStorageBase$3$3
        extends FlowDoneHandler
{
    final AliyunEbsBackupStorageBase$3 shareFlow;
    private final Completion completion;

    AliyunEbsBackupStorageBase$3$3(AliyunEbsBackupStorageBase$3 shareFlow, AsyncBackup backup,
                                   AsyncBackup[] backups, Completion completion)
    {
        super(backup, backups);
        this.shareFlow = shareFlow;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AliyunEbsBackupStorageBase$3$3$AjcClosure1(os));
    }

	// body of handle(), invoked through the around advice
	static final  void handle_aroundBody0(AliyunEbsBackupStorageBase$3$3 __self, Map data) {
        // The data map is ignored. Success carries no result, only the fact that both deletion
        // steps completed.
        __self.completion.success();
	}
}
