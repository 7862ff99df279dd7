/*
 * Request message for the PUT action on /nas/aliyun that adds a file system, given by its
 * fileSystemId, under a data center with a local name. It replies with
 * APIAddAliyunNasFileSystemEvent and reports aliyun as its NAS type through
 * NasTypeFileSystemMessage.
 */
package org.fenlario.aliyun.nas.message;

import org.springframework.http.HttpMethod;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APICreateMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.header.tag.TagResourceType;
import org.fenlario.nas.NasFileSystemVO;
import org.fenlario.nas.NasTypeFileSystemMessage;

@Action(category = "aliyun.plugin")
@TagResourceType(NasFileSystemVO.class)
@RestRequest(
        path = "/nas/aliyun",
        method = HttpMethod.PUT,
        isAction = true,
        responseClass = APIAddAliyunNasFileSystemEvent.class
)
public class APIAddAliyunNasFileSystemMsg extends APICreateMessage implements NasTypeFileSystemMessage {
    /**
     * No length, value or resource constraint is declared for this id.
     */
    @APIParam
    private String fileSystemId;
    /**
     * Up to 255 characters, and never an empty string.
     */
    @APIParam(maxLength = 255, emptyString = false)
    private String name;
    /**
     * Must name a DataCenterVO, and the caller's account is checked against it.
     */
    @APIParam(resourceType = DataCenterVO.class, checkAccount = true)
    private String dataCenterUuid;

    public String getFileSystemId() {
        return fileSystemId;
    }

    public void setFileSystemId(String fileSystemId) {
        this.fileSystemId = fileSystemId;
    }

    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Always aliyun, whatever the field values.
     */
    @Override
    public String getNasType() {
        return "aliyun";
    }

    /**
     * Sample with a random data center id, the name 'name' and the file system id 'abc123'.
     */
    public static APIAddAliyunNasFileSystemMsg __example__() {
        APIAddAliyunNasFileSystemMsg msg = new APIAddAliyunNasFileSystemMsg();
        msg.setDataCenterUuid(uuid());
        msg.setName("name");
        msg.setFileSystemId("abc123");
        return msg;
    }
}
