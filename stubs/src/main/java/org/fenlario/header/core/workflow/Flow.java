// Stands in for the host's Flow: one step of a flow chain, undone by rollback when a later step fails.
package org.fenlario.header.core.workflow;

import java.util.Map;

public interface Flow {
    void run(FlowTrigger trigger, Map data);

    void rollback(FlowRollback trigger, Map data);
}
