/*
 * Completion that waits for the deletion of the entries listed under "del" and then passes the
 * full synced list to a ReturnValueCompletion. success() runs SetThreadContextAspect before
 * advice, then AsyncBackupAspect around advice with AjcClosure3, whose run calls
 * success_aroundBody2. That body wraps AjcClosure1 in CompletionSingleCallAspect around advice,
 * which leads to success_aroundBody0 and completion.success(allList). fail() takes the same two
 * layers through AjcClosure7 and AjcClosure5 to completion.fail.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasExtension$6$1 extends Completion {
    final AliyunNasExtension$6 callback;
    /**
     * Caller's completion; the creating callback also passes it as this object's async backup.
     */
    private final ReturnValueCompletion completion;
    /**
     * The "all" list from the sync result, held until deletion finishes and then returned
     * unchanged; it can be null if the result had no such entry.
     */
    private final List allList;

    AliyunNasExtension$6$1(AliyunNasExtension$6 callback, AsyncBackup backup, AsyncBackup[] backups,
            ReturnValueCompletion completion, List allList) {
        super(backup, backups);
        this.callback = callback;
        this.completion = completion;
        this.allList = allList;
        // After advice runs once all three fields are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // runs through the thread-context and async-backup advice before the single-call guard
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunNasExtension$6$1$AjcClosure3(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunNasExtension$6$1$AjcClosure7(os));
    }

    /**
     * Only this body returns data; the deletion step's own success carries none, so the stored
     * list is what the caller receives.
     */
    static final void success_aroundBody0(AliyunNasExtension$6$1 self) {
        self.completion.success(self.allList);
    }

    /**
     * The closure state holds only self, in slot 0.
     */
    static final void success_aroundBody2(AliyunNasExtension$6$1 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[1];
        os[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new AliyunNasExtension$6$1$AjcClosure1(os));
    }

    /**
     * A deletion failure fails the whole query with the same error code, and allList is not
     * reported on this path.
     */
    static final void fail_aroundBody4(AliyunNasExtension$6$1 self, ErrorCode errorCode) {
        self.completion.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunNasExtension$6$1 self, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = self;
        os[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new AliyunNasExtension$6$1$AjcClosure5(os));
    }
}
