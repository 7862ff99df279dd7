// Stands in for the host's NasFileSystemInventory: a file system as APIs return it.
package org.fenlario.nas;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fenlario.header.search.Inventory;

@Inventory(mappingVOClass = NasFileSystemVO.class, collectionValueOfMethod = "valueOf")
public class NasFileSystemInventory implements Serializable {
    private String uuid;
    private String name;
    private String description;
    private String protocol;
    private String type;
    private String fileSystemId;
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

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileSystemId() {
        return fileSystemId;
    }

    public void setFileSystemId(String fileSystemId) {
        this.fileSystemId = fileSystemId;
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

    public void setProtocol(NasProtocolType protocol) {
        this.protocol = protocol == null ? null : protocol.toString();
    }

    public static NasFileSystemInventory valueOf(NasFileSystemVO vo) {
        NasFileSystemInventory inv = new NasFileSystemInventory();
        inv.setUuid(vo.getUuid());
        inv.setName(vo.getName());
        inv.setDescription(vo.getDescription());
        inv.setProtocol(vo.getProtocol());
        inv.setType(vo.getType());
        inv.setFileSystemId(vo.getFileSystemId());
        inv.setCreateDate(vo.getCreateDate());
        inv.setLastOpDate(vo.getLastOpDate());
        return inv;
    }

    public static List<NasFileSystemInventory> valueOf(Collection<NasFileSystemVO> vos) {
        List<NasFileSystemInventory> invs = new ArrayList<>();
        for (NasFileSystemVO vo : vos) {
            invs.add(valueOf(vo));
        }
        return invs;
    }
}
