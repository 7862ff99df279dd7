// Stands in for the host's AbstractAsyncCascadeExtension: a resource's part in cascades started on the resources it names as edges.
package org.fenlario.core.cascade;

import java.util.List;

import org.fenlario.header.core.Completion;

public abstract class AbstractAsyncCascadeExtension {
    public abstract void asyncCascade(CascadeAction action, Completion completion);

    public abstract List<String> getEdgeNames();

    public abstract String getCascadeResourceName();

    public abstract CascadeAction createActionForChildResource(CascadeAction action);
}
