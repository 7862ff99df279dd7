// Stands in for the host's GCCompletion: how one run of a garbage-collector job ended.
package org.fenlario.core.gc;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.errorcode.ErrorCode;

public interface GCCompletion extends AsyncBackup {
    void success();

    void fail(ErrorCode errorCode);

    void cancel();
}
