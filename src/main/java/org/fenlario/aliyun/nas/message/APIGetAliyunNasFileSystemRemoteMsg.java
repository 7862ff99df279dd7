/*
 * Describes a synchronous GET for the file systems seen remotely in one data center, answered by
 * APIGetAliyunNasFileSystemRemoteReply. Unlike the access-group lookup, it implements
 * NasTypeFileSystemMessage. An optional file system id can narrow the request to one system.
 */
package org.fenlario.aliyun.nas.message;

import org.springframework.http.HttpMethod;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.message.APISyncCallMessage;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.nas.NasTypeFileSystemMessage;

@Action(category = "aliyun.plugin", names = "read")
@RestRequest(
        path = "/nas/aliyun/remote",
        method = HttpMethod.GET,
        responseClass = APIGetAliyunNasFileSystemRemoteReply.class
)
public class APIGetAliyunNasFileSystemRemoteMsg extends APISyncCallMessage implements NasTypeFileSystemMessage {
    /**
     * Key parameter; the annotation names DataCenterVO as its resource type and asks for an
     * account check.
     */
    @APIParam(resourceType = DataCenterVO.class, checkAccount = true)
    private String dataCenterUuid;
    /**
     * Marked not required, with emptyString set to false; the example leaves it null.
     */
    @APIParam(emptyString = false, required = false)
    private String fileSystemId;

    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    public String getFileSystemId() {
        return fileSystemId;
    }

    public void setFileSystemId(String fileSystemId) {
        this.fileSystemId = fileSystemId;
    }

    /**
     * Fixed to "aliyun", like the other NAS messages in this package.
     */
    @Override
    public String getNasType() {
        return "aliyun";
    }

    /**
     * Sample request that sets only the data center uuid.
     */
    public static APIGetAliyunNasFileSystemRemoteMsg __example__() {
        APIGetAliyunNasFileSystemRemoteMsg msg = new APIGetAliyunNasFileSystemRemoteMsg();

        msg.setDataCenterUuid(uuid());

        return msg;
    }
}
