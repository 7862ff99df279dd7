/*
 * Converts persisted AliyunNasFileSystemVO rows into inventory objects, adding data center and
 * storage type to the inherited fields. valueOf copies one row field by field; valueOf1 applies it
 * to a collection. valueOf1 is the converter the Inventory annotation names, under the parent NAS
 * inventory with type "aliyun".
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fenlario.header.search.Inventory;
import org.fenlario.header.search.Parent;
import org.fenlario.nas.NasFileSystemInventory;

@Inventory(mappingVOClass = AliyunNasFileSystemVO.class, collectionValueOfMethod = "valueOf1", parent = @Parent(inventoryClass = NasFileSystemInventory.class, type = "aliyun"))
public class AliyunNasFileSystemInventory extends NasFileSystemInventory
{
    private String dataCenterUuid;
    private String storageType;

    /**
     * Copies ten fields; a null vo throws NullPointerException, and each value is assigned as
     * read, including nulls.
     */
    public static AliyunNasFileSystemInventory valueOf(AliyunNasFileSystemVO vo) {
        AliyunNasFileSystemInventory inventory = new AliyunNasFileSystemInventory();
        inventory.setUuid(vo.getUuid());
        inventory.setName(vo.getName());
        inventory.setProtocol(vo.getProtocol());
        inventory.setType(vo.getType());
        inventory.setFileSystemId(vo.getFileSystemId());
        inventory.setDescription(vo.getDescription());
        inventory.setCreateDate(vo.getCreateDate());
        inventory.setLastOpDate(vo.getLastOpDate());
        inventory.setDataCenterUuid(vo.getDataCenterUuid());
        inventory.setStorageType(vo.getStorageType());
        return inventory;
    }

    /**
     * The result follows the collection's iteration order, with one entry per element; an empty
     * collection yields an empty list.
     */
    public static List<AliyunNasFileSystemInventory> valueOf1(Collection<AliyunNasFileSystemVO> vos) {
        List<AliyunNasFileSystemInventory> invs = new ArrayList<>();
        for (AliyunNasFileSystemVO vo : vos) {
            invs.add(valueOf(vo));
        }
        return invs;
    }

    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    public String getStorageType() {
        return storageType;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }
}
