// Stands in for the host's FlowTrigger: a flow calls next() or fail() once.
package org.fenlario.header.core.workflow;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.errorcode.ErrorCode;

public interface FlowTrigger extends AsyncBackup {
    void next();

    void fail(ErrorCode errorCode);
}
