// Stands in for the host's SQL: a JPQL statement with named parameters, or a delete over one entity built from metamodel attributes.
package org.fenlario.core.db;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.persistence.Query;
import javax.persistence.metamodel.SingularAttribute;

public class SQL<R> {
    private String jpql;
    private Class<?> returnClass;
    private Class<?> entityClass;
    private final List<String> where = new ArrayList<>();
    private final Map<String, Object> params = new HashMap<>();
    private Integer limit;
    private int offset;

    private SQL() {
    }

    public static SQL<Object> New(String jpql) {
        SQL<Object> sql = new SQL<>();
        sql.jpql = jpql;
        return sql;
    }

    public static <R> SQL<R> New(String jpql, Class<R> returnClass) {
        SQL<R> sql = new SQL<>();
        sql.jpql = jpql;
        sql.returnClass = returnClass;
        return sql;
    }

    public static SQL<Object> New(Class<?> entityClass) {
        SQL<Object> sql = new SQL<>();
        sql.entityClass = entityClass;
        return sql;
    }

    public SQL<R> param(String name, Object value) {
        params.put(name, value);
        return this;
    }

    public SQL<R> limit(int limit) {
        this.limit = limit;
        return this;
    }

    private SQL<R> cond(SingularAttribute<?, ?> attr, String op, Object value) {
        String p = "p" + params.size();
        where.add(String.format("e.%s %s :%s", attr.getName(), op, p));
        params.put(p, value);
        return this;
    }

    public SQL<R> eq(SingularAttribute<?, ?> attr, Object value) {
        if (value == null) {
            where.add(String.format("e.%s is null", attr.getName()));
            return this;
        }
        return cond(attr, "=", value);
    }

    public SQL<R> in(SingularAttribute<?, ?> attr, Collection<?> values) {
        if (values.isEmpty()) {
            where.add("1 = 0");
            return this;
        }
        return cond(attr, "in", values);
    }

    private Query query() {
        Query q = returnClass == null ? DatabaseFacade.instance.getEntityManager().createQuery(jpql)
                : DatabaseFacade.instance.getEntityManager().createQuery(jpql, returnClass);
        params.forEach(q::setParameter);
        if (limit != null) {
            q.setMaxResults(limit);
        }
        if (offset > 0) {
            q.setFirstResult(offset);
        }
        return q;
    }

    @SuppressWarnings("unchecked")
    public <K> List<K> list() {
        return DatabaseFacade.instance.inTransaction(() -> (List<K>) query().getResultList());
    }

    public <K> K find() {
        List<K> l = list();
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * Runs an update or delete statement; returns the rows it changed.
     */
    public int execute() {
        return DatabaseFacade.instance.inTransaction(() -> query().executeUpdate());
    }

    /**
     * Deletes the rows of the entity that match the conditions.
     */
    public int hardDelete() {
        StringBuilder sb = new StringBuilder("delete from ").append(entityClass.getName()).append(" e");
        if (!where.isEmpty()) {
            sb.append(" where ").append(String.join(" and ", where));
        }
        jpql = sb.toString();
        return execute();
    }

    /**
     * Reads the result page by page (limit rows each) until count rows were read, handing each page
     * to the consumer.
     */
    public void paginate(long count, Consumer<List<R>> consumer) {
        int page = limit == null ? (int) count : limit;
        for (long read = 0; read < count; read += page) {
            offset = (int) read;
            List<R> l = list();
            if (l.isEmpty()) {
                break;
            }
            consumer.accept(l);
        }
    }
}
