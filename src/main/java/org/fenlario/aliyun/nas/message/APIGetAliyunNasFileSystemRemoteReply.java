/*
 * Returns the remotely listed file systems as AliyunNasFileSystemProperty entries, and the REST
 * annotation maps the whole response body to that list.
 */
package org.fenlario.aliyun.nas.message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.fenlario.header.message.APIReply;
import org.fenlario.header.rest.RestResponse;

@RestResponse(allTo = "inventories")
public class APIGetAliyunNasFileSystemRemoteReply extends APIReply {
    /**
     * Empty by default, so a new reply carries an empty list instead of null.
     */
    List<AliyunNasFileSystemProperty> inventories = new ArrayList<>();

    public List<AliyunNasFileSystemProperty> getInventories() {
        return inventories;
    }

    public void setInventories(List<AliyunNasFileSystemProperty> inventories) {
        this.inventories = inventories;
    }

    /**
     * Sample reply with one Capacity-type NFS file system.
     */
    public static APIGetAliyunNasFileSystemRemoteReply __example__() {
        APIGetAliyunNasFileSystemRemoteReply reply = new APIGetAliyunNasFileSystemRemoteReply();

        AliyunNasFileSystemProperty nas = new AliyunNasFileSystemProperty();

        nas.setStorageType("Capacity");
        nas.setFileSystemId("1f617as893");
        nas.setProtocol("NFS");

        reply.setInventories(Arrays.asList(nas));
        return reply;
    }
}
