/*
 * Handler that reports success to a caller's completion after starting a cleanup cascade. handle
 * runs SetThreadContextAspect's before advice and then AsyncBackupAspect's around advice. Only
 * when that advice proceeds through the closure does the body run. The body cascades
 * "deletion.cleanup" for the same issuer and invs used by the earlier steps.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NopeCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AliyunNasExtension$11 extends FlowDoneHandler {
    final AliyunNasExtension extension;
    /**
     * The caller's completion. This handler only ever calls its success().
     */
    private final Completion val$completion;
    private final List val$invs;
    private final String val$issuer;

    AliyunNasExtension$11(AliyunNasExtension aliyunNasExtension, AsyncBackup backup, AsyncBackup[] backups, String str, List list, Completion completion) {
        super(backup, backups);
        this.extension = aliyunNasExtension;
        this.val$issuer = str;
        this.val$invs = list;
        this.val$completion = completion;
        // The after advice runs once the captured issuer, invs and completion are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // handle() runs through the thread-context and async-backup aspects before reaching the body
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        AroundClosure closure = new AliyunNasExtension$11$AjcClosure1(new Object[]{this, data});
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, closure);
    }

    static final void handle_aroundBody0(AliyunNasExtension$11 ajc$this, Map data) {
        // The cleanup outcome goes to a fresh NopeCompletion that nothing here checks. So
        // success() below is called whatever the cleanup result is, unless asyncCascade itself
        // throws.
        ajc$this.extension.casf.asyncCascade("deletion.cleanup", ajc$this.val$issuer, ajc$this.val$invs, new NopeCompletion(new AsyncBackup[0]));
        ajc$this.val$completion.success();
    }
}
