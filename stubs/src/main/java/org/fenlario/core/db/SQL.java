// Stands in for the host's SQL: a JPQL query written out, with named parameters.
package org.fenlario.core.db;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.TypedQuery;

public class SQL {
    private final String jpql;
    private final Class<?> resultClass;
    private final Map<String, Object> params = new HashMap<>();

    private SQL(String jpql, Class<?> resultClass) {
        this.jpql = jpql;
        this.resultClass = resultClass;
    }

    public static SQL New(String jpql, Class<?> resultClass) {
        return new SQL(jpql, resultClass);
    }

    public SQL param(String name, Object value) {
        params.put(name, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> list() {
        return DatabaseFacade.instance.inTransaction(() -> {
            TypedQuery<?> q = DatabaseFacade.instance.getEntityManager().createQuery(jpql, resultClass);
            params.forEach(q::setParameter);
            return (List<T>) q.getResultList();
        });
    }
}
