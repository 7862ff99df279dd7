// Stands in for the host's NoErrorCompletion: the end of a step that cannot fail.
package org.fenlario.header.core;

public abstract class NoErrorCompletion implements AsyncBackup {
    public NoErrorCompletion() {
    }

    public NoErrorCompletion(AsyncBackup one, AsyncBackup... others) {
    }

    public NoErrorCompletion(AsyncBackup[] backups) {
    }

    public abstract void done();
}
