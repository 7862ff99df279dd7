/*
 * Error handler of the deletion chain. Whichever flow fails, the error code it passed to its
 * trigger is forwarded unchanged to the caller's Completion. handle runs the thread-context before
 * advice and then AsyncBackupAspect's around advice, which calls handle_aroundBody0 through the
 * closure.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunEbsBackupStorageBase$3$4
        extends FlowErrorHandler
{
    final AliyunEbsBackupStorageBase$3 shareFlow;
    private final Completion completion;

    AliyunEbsBackupStorageBase$3$4(AliyunEbsBackupStorageBase$3 shareFlow, AsyncBackup backup, AsyncBackup[] backups,
                                   Completion completion)
    {
        super(backup, backups);
        this.shareFlow = shareFlow;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void handle(ErrorCode errCode, Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The array has three slots: handler, error code and data map. The closure casts each slot
        // by position, so this order must match it.
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = errCode;
        os[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new AliyunEbsBackupStorageBase$3$4$AjcClosure1(os));
    }

	// body of handle(), invoked through the around advice
	static final  void handle_aroundBody0(AliyunEbsBackupStorageBase$3$4 __self, ErrorCode errCode, Map data) {
        // Nothing is undone here. If the OSS step fails after the snapshot step succeeded, the
        // snapshot stays deleted and only the error is reported.
        __self.completion.fail(errCode);
	}
}
