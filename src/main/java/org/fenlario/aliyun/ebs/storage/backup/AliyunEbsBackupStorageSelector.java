/*
 * Picks a backup storage to commit a volume's image to, but only when the volume sits on an
 * AliyunEBS primary storage. selectWithVolume hands off to doSelect, which reads the primary
 * storage's type and zone from the database. It then loads the connected, enabled AliyunEBS backup
 * storages attached to that zone. It drops any that cannot hold the requested size on top of their
 * configured reserved capacity, and returns one of the rest at random. A null result means there
 * is no candidate: the primary storage row is missing, its type is not AliyunEBS, or no backup
 * storage has room.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import javax.persistence.Tuple;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.db.SQL;
import org.fenlario.header.storage.backup.BackupStorageInventory;
import org.fenlario.header.storage.backup.BackupStorageState;
import org.fenlario.header.storage.backup.BackupStorageStatus;
import org.fenlario.header.storage.backup.BackupStorageVO;
import org.fenlario.header.storage.primary.CommitImageBackupStorageSelector;
import org.fenlario.header.storage.primary.PrimaryStorageAO_;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.resourceconfig.ResourceConfigFacade;
import org.fenlario.storage.backup.BackupStorageGlobalConfig;
import org.fenlario.utils.SizeUtils;

public class AliyunEbsBackupStorageSelector implements CommitImageBackupStorageSelector {
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private ResourceConfigFacade rcf;

    /**
     * Joins backup storages to their zone references, so only storages attached to the given zone
     * match, and matches the type against the literal "AliyunEBS". doSelect removes entries from
     * the returned list, so it must stay mutable. The empty case gets a fresh ArrayList for that
     * reason.
     */
    @Transactional(readOnly = true)
    private List<BackupStorageInventory> findAliyunEbsBackupStorageInZone(String zoneUuid) {
        String sql = "select bs from BackupStorageVO bs, BackupStorageZoneRefVO ref " +
                "where bs.type = :type " +
                "and bs.status = :status " +
                "and bs.state = :state " +
                "and ref.zoneUuid = :zoneUuid " +
                "and ref.backupStorageUuid = bs.uuid";
        List<BackupStorageVO> bvos = SQL.New(sql, BackupStorageVO.class)
                .param("type", "AliyunEBS")
                .param("status", BackupStorageStatus.Connected)
                .param("state", BackupStorageState.Enabled)
                .param("zoneUuid", zoneUuid)
                .list();
        return bvos.isEmpty() ? new ArrayList<BackupStorageInventory>() : BackupStorageInventory.valueOf(bvos);
    }

    /**
     * requiredSize is compared against byte counts in doSelect, so callers must pass bytes.
     */
    @Override
    public BackupStorageInventory selectWithVolume(VolumeInventory vol, long requiredSize) {
        return doSelect(vol, requiredSize);
    }

    private BackupStorageInventory doSelect(VolumeInventory vol, long size) {
        // The tuple holds the type at index 0 and the zone uuid at index 1, which is the order the
        // reads below rely on.
        Tuple t = Q.New(PrimaryStorageVO.class).select(PrimaryStorageAO_.type, PrimaryStorageAO_.zoneUuid)
                .eq(ResourceVO_.uuid, vol.getPrimaryStorageUuid())
                .findTuple();
        if (t == null) {
            return null;
        }

        String psType = t.get(0, String.class);
        if (!"AliyunEBS".equals(psType)) {
            return null;
        }

        List<BackupStorageInventory> bsList = findAliyunEbsBackupStorageInZone(t.get(1, String.class));
        List<String> backupStorageUuids = bsList.stream().map(BackupStorageInventory::getUuid)
                .collect(Collectors.toList());
        // Reserved capacity is fetched per backup storage uuid as a size string and converted to
        // bytes in the filter. For example, with 100 GiB available and 10 GiB reserved, a 95 GiB
        // request needs 105 GiB and the storage is removed. A 90 GiB request needs exactly 100
        // GiB, and since the test is strict less-than, that storage is kept.
        Map<String, String> resourceConfigValueMap = rcf.getResourceConfigValues(BackupStorageGlobalConfig.RESERVED_CAPACITY,
                backupStorageUuids, String.class);
        // keep only backup storages with room for the volume on top of their reserved capacity
        bsList.removeIf(bs -> bs.getAvailableCapacity() < SizeUtils.sizeStringToBytes(resourceConfigValueMap.get(bs.getUuid())) + size);

        if (bsList.isEmpty()) {
            return null;
        }

        // Each remaining candidate is equally likely to be chosen; no ordering or capacity ranking
        // is applied.
        Random rand = new Random();
        return bsList.get(rand.nextInt(bsList.size()));
    }
}
