/*
 * The AsyncBackupAspect advice in UpdateNasFileSystemTask.run proceeds into this closure, which
 * forwards to runWithLogSafe to add the LogSafeAspect layer.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class UpdateNasFileSystemTaskLogSafeClosure extends AroundClosure {
    public UpdateNasFileSystemTaskLogSafeClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] st = super.state;
        UpdateNasFileSystemTask.runWithLogSafe((UpdateNasFileSystemTask)args[0], (SyncTaskChain)st[1]);
        return null;
    }
}
