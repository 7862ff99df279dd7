/*
 * Gives the API view of a Pangu partition and is mapped to AliyunPanguPartitionVO for search. The
 * static valueOf methods copy eight fields from the entity; the entity's accountUuid is not among
 * them, so it is not carried into this view.
 */
package org.fenlario.aliyun.pangu;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fenlario.header.search.Inventory;

@Inventory(mappingVOClass = AliyunPanguPartitionVO.class)
public class AliyunPanguPartitionInventory {
    private String uuid;
    private String name;
    private String description;
    private String identityZoneUuid;
    private String appName;
    private String partitionName;
    private Timestamp createDate;
    private Timestamp lastOpDate;

    /**
     * Copies each field one to one from the entity, taking uuid from the entity's inherited
     * getter; a null vo throws NullPointerException at the first getter call.
     */
    public static AliyunPanguPartitionInventory valueOf(AliyunPanguPartitionVO vo) {
        AliyunPanguPartitionInventory inv = new AliyunPanguPartitionInventory();
        inv.setUuid(vo.getUuid());
        inv.setName(vo.getName());
        inv.setDescription(vo.getDescription());
        inv.setIdentityZoneUuid(vo.getIdentityZoneUuid());
        inv.setAppName(vo.getAppName());
        inv.setPartitionName(vo.getPartitionName());
        inv.setCreateDate(vo.getCreateDate());
        inv.setLastOpDate(vo.getLastOpDate());
        return inv;
    }

    /**
     * Builds a new list in the collection's iteration order, with one inventory per entity; an
     * empty collection gives an empty list, and a null one throws NullPointerException at the
     * loop.
     */
    public static List<AliyunPanguPartitionInventory> valueOf(Collection<AliyunPanguPartitionVO> vos) {
        List<AliyunPanguPartitionInventory> invs = new ArrayList<>();
        for (AliyunPanguPartitionVO vo : vos) {
            invs.add(valueOf(vo));
        }
        return invs;
    }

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

    public String getIdentityZoneUuid() {
        return identityZoneUuid;
    }

    public void setIdentityZoneUuid(String identityZoneUuid) {
        this.identityZoneUuid = identityZoneUuid;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public void setPartitionName(String partitionName) {
        this.partitionName = partitionName;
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
}
