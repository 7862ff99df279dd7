// Stands in for the host's FlowChain.
package org.fenlario.header.core.workflow;

import java.util.List;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;

public interface FlowChain extends AsyncBackup {
    FlowChain setName(String name);

    FlowChain then(Flow flow);

    FlowChain then(ShareFlow flow);

    FlowChain done(FlowDoneHandler handler);

    FlowChain error(FlowErrorHandler handler);

    void start();

    List getFlows();
}
