// Stands in for the host's QueryCondition: one "name op value" term of an API query.
package org.fenlario.header.query;

public class QueryCondition {
    private String name;
    private String op;
    private String value;

    public String getName() {
        return name;
    }

    public String getOp() {
        return op;
    }

    public String getValue() {
        return value;
    }
}
