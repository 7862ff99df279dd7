// Stands in for the host's NoErrorCompletion: the end of a step that cannot fail.
package org.fenlario.header.core;

public abstract class NoErrorCompletion extends AsyncBackupHolder {
    public NoErrorCompletion() {
    }

    public NoErrorCompletion(AsyncBackup one, AsyncBackup... others) {
        super(one, others);
    }

    public NoErrorCompletion(AsyncBackup[] backups) {
        super(null, backups);
    }

    public abstract void done();
}
