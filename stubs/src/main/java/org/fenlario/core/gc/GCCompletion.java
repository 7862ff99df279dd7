// Stands in for the host's GCCompletion: how one run of a garbage collector job ended.
package org.fenlario.core.gc;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.errorcode.ErrorCode;

public interface GCCompletion extends AsyncBackup {
    /** The job is done and is dropped. */
    void success();

    /** The job failed this time and runs again after its interval. */
    void fail(ErrorCode errorCode);

    /** The job has nothing left to do and is dropped. */
    void cancel();
}
