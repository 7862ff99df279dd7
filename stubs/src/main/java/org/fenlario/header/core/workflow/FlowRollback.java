// Stands in for the host's FlowRollback: a flow's rollback calls rollback() when it is done.
package org.fenlario.header.core.workflow;

import org.fenlario.header.core.AsyncBackup;

public interface FlowRollback extends AsyncBackup {
    void rollback();
}
