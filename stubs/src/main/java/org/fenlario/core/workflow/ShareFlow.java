// Stands in for the host's ShareFlow: setup() declares flows and handlers that share the fields of one object.
package org.fenlario.core.workflow;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;

public abstract class ShareFlow {
    final List<Flow> flows = new ArrayList<>();
    final List<FlowDoneHandler> doneHandlers = new ArrayList<>();
    final List<FlowErrorHandler> errorHandlers = new ArrayList<>();

    public abstract void setup();

    protected void flow(Flow flow) {
        flows.add(flow);
    }

    protected void done(FlowDoneHandler handler) {
        doneHandlers.add(handler);
    }

    protected void error(FlowErrorHandler handler) {
        errorHandlers.add(handler);
    }
}
