/*
 * Signals a waiting FutureCompletion when a workflow finishes, after sending the call through the
 * thread-context and async-backup aspects. handle sets the thread context, then gives a closure to
 * AsyncBackupAspect's around advice. That closure calls handleBody0, which calls success on the
 * stored completion. The flow data map is passed along but never read.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.FutureCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class ConnectedDoneHandler extends FlowDoneHandler {
    final AliyunKvmFactory aliyunKvmFactory;

    private final FutureCompletion completion;

    ConnectedDoneHandler(AliyunKvmFactory factory, AsyncBackup thread, AsyncBackup[] threads, FutureCompletion completion) {
        super(thread, threads);
        this.aliyunKvmFactory = factory;
        this.completion = completion;
        // Runs HasThreadContextAspect's after advice once both fields are assigned, so the advice
        // receives a fully built handler.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void handle(Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // ConnectedDoneHandlerClosure1 reads these slots back by index, with the handler at 0 and
        // the data at 1, so their order must not change.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                new ConnectedDoneHandlerClosure1(args));
    }

    static final void handleBody0(ConnectedDoneHandler self, Map data) {
        self.completion.success();
    }
}
