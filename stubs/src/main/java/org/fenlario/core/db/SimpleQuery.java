// Stands in for the host's SimpleQuery: the ordering of a query.
package org.fenlario.core.db;

public class SimpleQuery {
    public enum Od {
        ASC,
        DESC
    }
}
