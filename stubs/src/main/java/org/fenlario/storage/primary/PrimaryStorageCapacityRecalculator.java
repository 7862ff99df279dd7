// Stands in for the host's PrimaryStorageCapacityRecalculator: the available capacity of each primary storage is its total less the volumes and image caches on it.
package org.fenlario.storage.primary;

import java.util.List;

import org.fenlario.core.db.SQL;

public class PrimaryStorageCapacityRecalculator {
    public List<String> psUuids;

    public void recalculate() {
        for (String psUuid : psUuids) {
            Long volumes = SQL.New("select sum(v.size) from VolumeVO v where v.primaryStorageUuid = :psUuid", Long.class)
                    .param("psUuid", psUuid).find();
            Long caches = SQL.New("select sum(c.size) from ImageCacheVO c where c.primaryStorageUuid = :psUuid", Long.class)
                    .param("psUuid", psUuid).find();
            long used = (volumes == null ? 0 : volumes) + (caches == null ? 0 : caches);
            new PrimaryStorageCapacityUpdater(psUuid).run(cap -> {
                cap.setAvailableCapacity(cap.getTotalCapacity() - used);
                return cap;
            });
        }
    }
}
