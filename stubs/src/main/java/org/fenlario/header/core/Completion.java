// Stands in for the host's Completion: the end of an asynchronous step, success or failure.
package org.fenlario.header.core;

import org.fenlario.header.errorcode.ErrorCode;

public abstract class Completion extends AsyncBackupHolder {
    public Completion() {
    }

    public Completion(AsyncBackup one, AsyncBackup... others) {
        super(one, others);
    }

    public abstract void success();

    public abstract void fail(ErrorCode errorCode);
}
