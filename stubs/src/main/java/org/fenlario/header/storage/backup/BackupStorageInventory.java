// Stands in for the host's BackupStorageInventory: the API view of a backup storage row.
package org.fenlario.header.storage.backup;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fenlario.header.search.Inventory;

@Inventory(mappingVOClass = BackupStorageVO.class)
public class BackupStorageInventory {
    private String uuid;
    private String name;
    private String description;
    private String url;
    private String type;
    private String state;
    private String status;
    private long totalCapacity;
    private long availableCapacity;
    private Timestamp createDate;
    private Timestamp lastOpDate;

    protected BackupStorageInventory(BackupStorageVO vo) {
        uuid = vo.getUuid();
        name = vo.getName();
        description = vo.getDescription();
        url = vo.getUrl();
        type = vo.getType();
        state = vo.getState() == null ? null : vo.getState().toString();
        status = vo.getStatus() == null ? null : vo.getStatus().toString();
        totalCapacity = vo.getTotalCapacity();
        availableCapacity = vo.getAvailableCapacity();
        createDate = vo.getCreateDate();
        lastOpDate = vo.getLastOpDate();
    }

    public static BackupStorageInventory valueOf(BackupStorageVO vo) {
        return new BackupStorageInventory(vo);
    }

    public static List<BackupStorageInventory> valueOf(Collection<BackupStorageVO> vos) {
        List<BackupStorageInventory> invs = new ArrayList<>();
        for (BackupStorageVO vo : vos) {
            invs.add(valueOf(vo));
        }
        return invs;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public long getTotalCapacity() {
        return totalCapacity;
    }

    public long getAvailableCapacity() {
        return availableCapacity;
    }
}
