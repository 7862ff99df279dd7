// Stands in for the host's ReturnValueCompletion: the end of an asynchronous step with a value.
package org.fenlario.header.core;

import org.fenlario.header.errorcode.ErrorCode;

public abstract class ReturnValueCompletion<T> extends AsyncBackupHolder {
    public ReturnValueCompletion() {
    }

    public ReturnValueCompletion(AsyncBackup one, AsyncBackup... others) {
        super(one, others);
    }

    public abstract void success(T returnValue);

    public abstract void fail(ErrorCode errorCode);
}
