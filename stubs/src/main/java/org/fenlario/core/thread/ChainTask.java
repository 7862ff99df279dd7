// Stands in for the host's ChainTask: a task queued behind others with the same sync signature.
package org.fenlario.core.thread;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.AsyncBackupHolder;

public abstract class ChainTask extends AsyncBackupHolder {
    public ChainTask() {
    }

    public ChainTask(AsyncBackup one, AsyncBackup... others) {
        super(one, others);
    }

    public abstract String getSyncSignature();

    public abstract void run(SyncTaskChain chain);

    public abstract String getName();
}
