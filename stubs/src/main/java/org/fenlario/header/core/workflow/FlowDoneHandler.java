// Stands in for the host's FlowDoneHandler: run when every flow of a chain has succeeded.
package org.fenlario.header.core.workflow;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.AsyncBackupHolder;

public abstract class FlowDoneHandler extends AsyncBackupHolder {
    public FlowDoneHandler() {
    }

    public FlowDoneHandler(AsyncBackup one, AsyncBackup... others) {
        super(one, others);
    }

    public abstract void handle(Map data);
}
