// Stands in for the host's DatabaseFacade: JPA over the in-memory H2 database, one transaction a call.
package org.fenlario.core.db;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public class DatabaseFacade {
    static DatabaseFacade instance;

    @PersistenceContext
    private EntityManager em;
    private TransactionTemplate tx;

    @Autowired
    public void setTransactionManager(PlatformTransactionManager txm) {
        tx = new TransactionTemplate(txm);
        instance = this;
    }

    public EntityManager getEntityManager() {
        return em;
    }

    public <T> T inTransaction(java.util.function.Supplier<T> body) {
        return tx.execute(status -> body.get());
    }

    public <T> T findByUuid(String uuid, Class<T> entityClass) {
        return inTransaction(() -> em.find(entityClass, uuid));
    }

    public <T> T persistAndRefresh(T entity) {
        return inTransaction(() -> {
            em.persist(entity);
            em.flush();
            em.refresh(entity);
            return entity;
        });
    }

    public <T> T updateAndRefresh(T entity) {
        return inTransaction(() -> {
            T merged = em.merge(entity);
            em.flush();
            em.refresh(merged);
            return merged;
        });
    }

    public void removeByPrimaryKey(Object key, Class<?> entityClass) {
        inTransaction(() -> {
            Object e = em.find(entityClass, key);
            if (e != null) {
                em.remove(e);
            }
            return null;
        });
    }

    public <T> T persist(T entity) {
        return inTransaction(() -> {
            em.persist(entity);
            return entity;
        });
    }

    public void remove(Object entity) {
        removeByPrimaryKey(em.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(entity), entity.getClass());
    }

    /**
     * The entity as it now stands in the database (null when its row is gone).
     */
    @SuppressWarnings("unchecked")
    public <T> T reload(T entity) {
        return inTransaction(() -> (T) em.find(entity.getClass(),
                em.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(entity)));
    }

    public void removeByPrimaryKeys(java.util.Collection<?> keys, Class<?> entityClass) {
        inTransaction(() -> {
            for (Object key : keys) {
                removeByPrimaryKey(key, entityClass);
            }
            return null;
        });
    }

    /**
     * The facade of the running management node, for the stand-ins that are not beans.
     */
    public static DatabaseFacade current() {
        return instance;
    }

    public <T> SimpleQuery<T> createQuery(Class<T> entityClass) {
        return new SimpleQuery<>(entityClass);
    }

    public <T> T update(T entity) {
        return updateAndRefresh(entity);
    }

    public boolean isExist(String uuid, Class<?> entityClass) {
        return findByUuid(uuid, entityClass) != null;
    }
}
