/*
 * Completion for a request that yields a filesystem list. Each of success and fail first sets the
 * thread context, then passes through AsyncBackupAspect and CompletionSingleCallAspect around
 * advice by way of numbered closures before its body runs. The success path is success, Closure3,
 * successGuarded, Closure1, successBody. The fail path is fail, Closure7, failGuarded, Closure5,
 * failBody.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Receives the filesystem list and hands it to afterSyncAliyunNasFS (access$2) along with the outer completion.
 * Every outcome releases the chain.
 */
class MountTargetFilesystemsCompletion extends ReturnValueCompletion<List<AliyunNasFileSystemInventory>> {
    private final SyncTaskChain chain;
    /**
     * task supplies the extension that successBody forwards the list to.
     */
    final AliyunNasExtension$8 task;
    private final Map map;
    private final Completion completion;

    MountTargetFilesystemsCompletion(AliyunNasExtension$8 task, AsyncBackup backup, AsyncBackup[] backups,
            Map map, Completion completion, SyncTaskChain chain) {
        super(backup, backups);
        this.task = task;
        this.map = map;
        this.completion = completion;
        this.chain = chain;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(List<AliyunNasFileSystemInventory> list) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 holds this and slot 1 the list; Closure3 reads the list from slot 1 of its stored
        // state.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = list;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new MountTargetFilesystemsCompletionClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Same layout as in success, with the error code in slot 1 for Closure7 to read.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new MountTargetFilesystemsCompletionClosure7(args));
    }

    static final void successBody(MountTargetFilesystemsCompletion self, List list) {
        // map and the outer completion are passed on unchanged; on success this class itself never
        // calls completion.
        AliyunNasExtension.access$2(self.task.extension, list, self.map, self.completion);
        // Called as soon as access$2 returns, so this chain does not wait for the outer
        // completion to be called.
        self.chain.next();
    }

    /**
     * Reached from Closure3 after AsyncBackupAspect; wraps successBody in Closure1 under
     * CompletionSingleCallAspect.
     */
    static final void successGuarded(MountTargetFilesystemsCompletion self, List list) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = list;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self,
                new MountTargetFilesystemsCompletionClosure1(args));
    }

    static final void failBody(MountTargetFilesystemsCompletion self, ErrorCode errorCode) {
        // fail is called before chain.next(), so the error is issued before the next chain task is
        // released.
        self.completion.fail(errorCode);
        self.chain.next();
    }

    /**
     * Reached from Closure7; wraps failBody in Closure5 under CompletionSingleCallAspect.
     */
    static final void failGuarded(MountTargetFilesystemsCompletion self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self,
                new MountTargetFilesystemsCompletionClosure5(args));
    }
}
