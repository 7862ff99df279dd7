// Stands in for the host's SimpleQuery: a query over one entity with selected columns and conditions, run through Q.
package org.fenlario.core.db;

import javax.persistence.Tuple;
import javax.persistence.metamodel.SingularAttribute;

public class SimpleQuery<T> {
    public enum Op {
        EQ, NOT_EQ
    }

    public enum Od {
        ASC, DESC
    }

    private final Q q;

    SimpleQuery(Class<T> entityClass) {
        q = Q.New(entityClass);
    }

    public SimpleQuery<T> select(SingularAttribute... attrs) {
        q.select(attrs);
        return this;
    }

    public SimpleQuery<T> add(SingularAttribute attr, Op op, Object value) {
        if (op == Op.EQ) {
            q.eq(attr, value);
        } else {
            q.notEq(attr, value);
        }
        return this;
    }

    public Tuple findTuple() {
        return q.findTuple();
    }
}
