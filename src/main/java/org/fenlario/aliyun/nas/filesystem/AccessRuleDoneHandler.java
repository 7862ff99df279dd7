/*
 * Reports a finished workflow as a success to its completion. handle sets the thread context,
 * stores the handler and the data in a two-slot state array, and lets AsyncBackupAspect's around
 * advice reach handleBody through AccessRuleDoneHandlerClosure. The data map is carried along, but
 * handleBody ignores it. vo and accountUuid are left for SaveAccessRuleCallBack, which tags each
 * stored rule with them.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class AccessRuleDoneHandler extends FlowDoneHandler {
    final AliyunNasBase base;
    private final Completion completion;

    // read by SaveAccessRuleCallBack
    AliyunNasAccessGroupVO vo;
    String accountUuid;

    AccessRuleDoneHandler(AliyunNasBase base, AsyncBackup asyncBackup, Completion completion) {
        super(asyncBackup);
        this.base = base;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        // state[1] must hold the data map, since AccessRuleDoneHandlerClosure reads it from there.
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = data;
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new AccessRuleDoneHandlerClosure(state));
    }

    static final void handleBody(AccessRuleDoneHandler handler, Map data) {
        handler.completion.success();
    }
}
