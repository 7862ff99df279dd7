// Stands in for the host's WhileCompletion: one item of a While calls done() when it ends; allDone() ends the whole loop.
package org.fenlario.header.core;

import org.fenlario.header.errorcode.ErrorCode;

public interface WhileCompletion extends AsyncBackup {
    void done();

    void allDone();

    void addError(ErrorCode error);
}
