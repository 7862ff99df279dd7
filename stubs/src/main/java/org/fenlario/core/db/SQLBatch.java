// Stands in for the host's SQLBatch: database scripts run in one transaction.
package org.fenlario.core.db;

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
