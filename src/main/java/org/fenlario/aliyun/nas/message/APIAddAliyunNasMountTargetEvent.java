/*
 * Response event for adding a mount target, carrying one AliyunNasMountTargetInventory back to the
 * caller.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetInventory;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.rest.RestResponse;

/**
 * The annotation names inventory as the source of the REST reply.
 */
@RestResponse(allTo = "inventory")
public class APIAddAliyunNasMountTargetEvent extends APIEvent {
    private AliyunNasMountTargetInventory inventory;

    public AliyunNasMountTargetInventory getInventory() {
        return inventory;
    }

    public void setInventory(AliyunNasMountTargetInventory inventory) {
        this.inventory = inventory;
    }

    public APIAddAliyunNasMountTargetEvent(String apiId) {
        super(apiId);
    }

    /**
     * Passes a null API id, so use the String constructor to tie the event to a request.
     */
    public APIAddAliyunNasMountTargetEvent() {
        super(null);
    }

    // __example__中提供调用示例
    public static APIAddAliyunNasMountTargetEvent __example__() {
        APIAddAliyunNasMountTargetEvent event = new APIAddAliyunNasMountTargetEvent();
        AliyunNasMountTargetInventory inv = new AliyunNasMountTargetInventory();
        // The target, file system and access group ids come from three separate uuid() calls.
        inv.setUuid(uuid());
        inv.setNasFileSystemUuid(uuid());
        inv.setName("name");
        inv.setType("aliyun");
        inv.setMountDomain("test.aliyun.com");
        inv.setStatus("Active");
        inv.setAccessGroupUuid(uuid());
        event.setInventory(inv);
        return event;
    }

}
