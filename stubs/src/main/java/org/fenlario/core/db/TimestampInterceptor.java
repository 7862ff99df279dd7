// Stands in for the host database's column defaults: createDate and lastOpDate are set on insert, lastOpDate on update.
package org.fenlario.core.db;

import java.io.Serializable;
import java.sql.Timestamp;

import org.hibernate.EmptyInterceptor;
import org.hibernate.type.Type;

public class TimestampInterceptor extends EmptyInterceptor {
    private static boolean set(Object[] state, String[] names, String name, boolean always) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name) && (always || state[i] == null)) {
                state[i] = new Timestamp(System.currentTimeMillis());
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onSave(Object entity, Serializable id, Object[] state, String[] names, Type[] types) {
        return set(state, names, "createDate", false) | set(state, names, "lastOpDate", false);
    }

    @Override
    public boolean onFlushDirty(Object entity, Serializable id, Object[] state, Object[] previous, String[] names, Type[] types) {
        return set(state, names, "lastOpDate", true);
    }
}
