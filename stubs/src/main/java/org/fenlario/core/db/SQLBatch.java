// Stands in for the host's SQLBatch: database scripts run in one transaction; @Configurable as the plug-in's woven subclasses expect.
package org.fenlario.core.db;

import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public abstract class SQLBatch {
    protected abstract void scripts();

    protected <R> SQL<R> sql(String jpql, Class<R> returnClass) {
        return SQL.New(jpql, returnClass);
    }

    public void execute() {
        DatabaseFacade.instance.inTransaction(() -> {
            scripts();
            return null;
        });
    }
}
