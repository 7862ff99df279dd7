// Stands in for the host database's ON DELETE CASCADE: deletes the rows whose @ForeignKey(onDeleteAction = CASCADE) column names a deleted parent.
package org.fenlario.core.db;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import javax.persistence.metamodel.EntityType;

import org.fenlario.header.vo.ForeignKey;

public class ForeignKeyCascade {
    /**
     * Deletes the children of the parent row with this key; parents lists the classes a foreign key
     * may name for that row (the VO and its EO).
     */
    public static void delete(String key, Class<?>... parents) {
        List<Class<?>> parentClasses = Arrays.asList(parents);
        DatabaseFacade dbf = DatabaseFacade.current();
        dbf.inTransaction(() -> {
            for (EntityType<?> e : dbf.getEntityManager().getMetamodel().getEntities()) {
                for (Field f : e.getJavaType().getDeclaredFields()) {
                    ForeignKey fk = f.getAnnotation(ForeignKey.class);
                    if (fk != null && fk.onDeleteAction() == ForeignKey.ReferenceOption.CASCADE && parentClasses.contains(fk.parentEntityClass())) {
                        dbf.getEntityManager().createQuery(String.format("delete from %s e where e.%s = :key", e.getName(), f.getName()))
                                .setParameter("key", key).executeUpdate();
                    }
                }
            }
            return null;
        });
    }
}
