// Stands in for the host's FlowErrorHandler: run after a failed chain has rolled back.
package org.fenlario.header.core.workflow;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.errorcode.ErrorCode;

public abstract class FlowErrorHandler implements AsyncBackup {
    public FlowErrorHandler() {
    }

    public FlowErrorHandler(AsyncBackup one, AsyncBackup... others) {
    }

    public abstract void handle(ErrorCode errCode, Map data);
}
