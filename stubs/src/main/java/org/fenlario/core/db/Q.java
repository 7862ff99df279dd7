// Stands in for the host's Q: a query over one entity built from metamodel attributes, run as JPQL.
package org.fenlario.core.db;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Tuple;
import javax.persistence.TypedQuery;
import javax.persistence.metamodel.SingularAttribute;

public class Q {
    private final Class<?> entityClass;
    private final List<String> where = new ArrayList<>();
    private final Map<String, Object> params = new HashMap<>();


    private Q(Class<?> entityClass) {
        this.entityClass = entityClass;
    }

    public static Q New(Class<?> entityClass) {
        return new Q(entityClass);
    }

    private Q cond(SingularAttribute<?, ?> attr, String op, Object value) {
        String p = "p" + params.size();
        where.add(String.format("e.%s %s :%s", attr.getName(), op, p));
        params.put(p, value);
        return this;
    }

    public Q eq(SingularAttribute<?, ?> attr, Object value) {
        if (value == null) {
            where.add(String.format("e.%s is null", attr.getName()));
            return this;
        }
        return cond(attr, "=", value);
    }

    public Q notEq(SingularAttribute<?, ?> attr, Object value) {
        if (value == null) {
            where.add(String.format("e.%s is not null", attr.getName()));
            return this;
        }
        return cond(attr, "!=", value);
    }

    private <T> TypedQuery<T> query(String select, Class<T> resultClass) {
        StringBuilder jpql = new StringBuilder(select).append(" from ").append(entityClass.getName()).append(" e");
        if (!where.isEmpty()) {
            jpql.append(" where ").append(String.join(" and ", where));
        }
        if (!orders.isEmpty()) {
            jpql.append(" order by ").append(String.join(", ", orders));
        }
        TypedQuery<T> q = DatabaseFacade.instance.getEntityManager().createQuery(jpql.toString(), resultClass);
        params.forEach(q::setParameter);
        return q;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> list() {
        return DatabaseFacade.instance.inTransaction(() -> (List<T>) query("select e", entityClass).getResultList());
    }

    public <T> T find() {
        List<T> l = list();
        return l.isEmpty() ? null : l.get(0);
    }

    public long count() {
        return DatabaseFacade.instance.inTransaction(() -> query("select count(e)", Long.class).getSingleResult());
    }

    public boolean isExists() {
        return count() > 0;
    }

    private final List<String> selects = new ArrayList<>();

    public Q select(SingularAttribute<?, ?>... attrs) {
        for (SingularAttribute<?, ?> attr : attrs) {
            selects.add("e." + attr.getName());
        }
        return this;
    }

    /**
     * The selected attributes of the first row, in select order; null when nothing matches.
     */
    public Tuple findTuple() {
        return DatabaseFacade.instance.inTransaction(() -> {
            List<Tuple> l = query("select " + String.join(", ", selects), Tuple.class).setMaxResults(1).getResultList();
            return l.isEmpty() ? null : l.get(0);
        });
    }

    public Q in(SingularAttribute<?, ?> attr, Collection<?> values) {
        if (values.isEmpty()) {
            where.add("1 = 0");
            return this;
        }
        return cond(attr, "in", values);
    }

    public Q notIn(SingularAttribute<?, ?> attr, Collection<?> values) {
        if (values.isEmpty()) {
            return this;
        }
        return cond(attr, "not in", values);
    }

    /**
     * The values of the first selected attribute of every matching row.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> listValues() {
        return DatabaseFacade.instance.inTransaction(() -> (List<T>) query("select " + selects.get(0), Object.class).getResultList());
    }

    public <T> T findValue() {
        List<T> l = listValues();
        return l.isEmpty() ? null : l.get(0);
    }

    private final List<String> orders = new ArrayList<>();

    public Q orderBy(SingularAttribute<?, ?> attr, SimpleQuery.Od order) {
        orders.add(String.format("e.%s %s", attr.getName(), order));
        return this;
    }
}
