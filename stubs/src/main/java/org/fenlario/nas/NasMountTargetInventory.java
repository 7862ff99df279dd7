// Stands in for the host's NasMountTargetInventory: a mount target as APIs return it.
package org.fenlario.nas;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fenlario.header.search.Inventory;

@Inventory(mappingVOClass = NasMountTargetVO.class, collectionValueOfMethod = "valueOf")
public class NasMountTargetInventory implements Serializable {
    private String uuid;
    private String name;
    private String description;
    private String type;
    private String nasFileSystemUuid;
    private String mountDomain;
    private Timestamp createDate;
    private Timestamp lastOpDate;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNasFileSystemUuid() {
        return nasFileSystemUuid;
    }

    public void setNasFileSystemUuid(String nasFileSystemUuid) {
        this.nasFileSystemUuid = nasFileSystemUuid;
    }

    public String getMountDomain() {
        return mountDomain;
    }

    public void setMountDomain(String mountDomain) {
        this.mountDomain = mountDomain;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }

    public Timestamp getLastOpDate() {
        return lastOpDate;
    }

    public void setLastOpDate(Timestamp lastOpDate) {
        this.lastOpDate = lastOpDate;
    }

    public static NasMountTargetInventory valueOf(NasMountTargetVO vo) {
        NasMountTargetInventory inv = new NasMountTargetInventory();
        inv.setUuid(vo.getUuid());
        inv.setName(vo.getName());
        inv.setDescription(vo.getDescription());
        inv.setType(vo.getType());
        inv.setNasFileSystemUuid(vo.getNasFileSystemUuid());
        inv.setMountDomain(vo.getMountDomain());
        inv.setCreateDate(vo.getCreateDate());
        inv.setLastOpDate(vo.getLastOpDate());
        return inv;
    }

    public static List<NasMountTargetInventory> valueOf(Collection<NasMountTargetVO> vos) {
        List<NasMountTargetInventory> invs = new ArrayList<>();
        for (NasMountTargetVO vo : vos) {
            invs.add(valueOf(vo));
        }
        return invs;
    }
}
