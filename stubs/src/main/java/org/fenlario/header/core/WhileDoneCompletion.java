// Stands in for the host's WhileDoneCompletion: run once when a While has ended, with the errors its items added.
package org.fenlario.header.core;

import org.fenlario.header.errorcode.ErrorCodeList;

public abstract class WhileDoneCompletion extends AsyncBackupHolder {
    public WhileDoneCompletion() {
    }

    public WhileDoneCompletion(AsyncBackup one, AsyncBackup... others) {
        super(one, others);
    }

    public abstract void done(ErrorCodeList errorCodeList);
}
