/*
 * Response event for adding a file system, holding one AliyunNasFileSystemInventory that describes
 * it.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemInventory;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.rest.RestResponse;
import org.fenlario.nas.NasProtocolType;

/**
 * The annotation names inventory as what the REST reply is built from.
 */
@RestResponse(allTo = "inventory")
public class APIAddAliyunNasFileSystemEvent extends APIEvent {
    private AliyunNasFileSystemInventory inventory;

    public AliyunNasFileSystemInventory getInventory() {
        return inventory;
    }

    public void setInventory(AliyunNasFileSystemInventory inventory) {
        this.inventory = inventory;
    }

    public APIAddAliyunNasFileSystemEvent(String apiId) { super(apiId); }

    /**
     * Passes a null API id, while the String constructor binds the event to a request.
     */
    public APIAddAliyunNasFileSystemEvent() { super(null); }

    // __example__中提供调用示例
    public static APIAddAliyunNasFileSystemEvent __example__() {
        APIAddAliyunNasFileSystemEvent event = new APIAddAliyunNasFileSystemEvent();
        AliyunNasFileSystemInventory inv = new AliyunNasFileSystemInventory();

        // The sample fills id, data center, storage type, name, file system id, NFS protocol and
        // type, and leaves the other inventory fields unset.
        inv.setUuid(uuid());
        inv.setDataCenterUuid(uuid());
        inv.setStorageType("Capacity");
        inv.setName("name");
        inv.setFileSystemId("1f617as893");
        inv.setProtocol(NasProtocolType.NFS);
        inv.setType("aliyun");

        event.setInventory(inv);
        return event;
    }

}
