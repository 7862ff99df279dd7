// Stands in for the host's PrimaryStorageCapacityUpdater: changes the capacity row of one primary storage in one transaction.
package org.fenlario.storage.primary;

import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.storage.primary.PrimaryStorageCapacityUpdaterRunnable;
import org.fenlario.header.storage.primary.PrimaryStorageCapacityVO;

public class PrimaryStorageCapacityUpdater {
    private final String primaryStorageUuid;

    public PrimaryStorageCapacityUpdater(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }

    /**
     * Returns false when the storage has no capacity row.
     */
    public boolean run(PrimaryStorageCapacityUpdaterRunnable runnable) {
        DatabaseFacade dbf = DatabaseFacade.current();
        return dbf.inTransaction(() -> {
            PrimaryStorageCapacityVO cap = dbf.getEntityManager().find(PrimaryStorageCapacityVO.class, primaryStorageUuid,
                    javax.persistence.LockModeType.PESSIMISTIC_WRITE);
            if (cap == null) {
                return false;
            }
            PrimaryStorageCapacityVO updated = runnable.call(cap);
            if (updated != null) {
                dbf.getEntityManager().merge(updated);
            }
            return true;
        });
    }
}
