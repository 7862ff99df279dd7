/*
 * Returns remote mount targets as AliyunNasMountTargetProperty entries, and the REST annotation
 * maps the whole response body to that list.
 */
package org.fenlario.aliyun.nas.message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.fenlario.header.message.APIReply;
import org.fenlario.header.rest.RestResponse;

@RestResponse(allTo = "inventories")
public class APIGetAliyunNasMountTargetRemoteReply extends APIReply {
    /**
     * Empty by default; setInventories replaces the list object itself rather than adding to it.
     */
    List<AliyunNasMountTargetProperty> inventories = new ArrayList<>();

    public List<AliyunNasMountTargetProperty> getInventories() {
        return inventories;
    }

    public void setInventories(List<AliyunNasMountTargetProperty> inventories) {
        this.inventories = inventories;
    }

    /**
     * Sample reply with one Active target, its mount domain and the name of its access group.
     */
    public static APIGetAliyunNasMountTargetRemoteReply __example__() {
        APIGetAliyunNasMountTargetRemoteReply reply = new APIGetAliyunNasMountTargetRemoteReply();

        AliyunNasMountTargetProperty mount = new AliyunNasMountTargetProperty();
        mount.setStatus("Active");
        mount.setMountDomain("test.aliyun-inner.com");
        mount.setAccessGroupName("group");

        reply.setInventories(Arrays.asList(mount));

        return reply;
    }
}
