// Stands in for the host's NopeCompletion: a completion whose outcome nobody waits for.
package org.fenlario.header.core;

import org.fenlario.header.errorcode.ErrorCode;

public class NopeCompletion extends Completion {
    public NopeCompletion() {
    }

    public NopeCompletion(AsyncBackup one, AsyncBackup... others) {
        super(one, others);
    }

    public NopeCompletion(AsyncBackup[] backups) {
        super(null, backups);
    }

    @Override
    public void success() {
    }

    @Override
    public void fail(ErrorCode errorCode) {
    }
}
