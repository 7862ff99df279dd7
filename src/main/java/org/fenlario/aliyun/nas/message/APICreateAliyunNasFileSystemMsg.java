/*
 * Request message for the POST action on /nas/aliyun that creates a file system in a data center.
 * It extends the generic APICreateNasFileSystemMsg with a storage type and a data center, is
 * answered by the generic APICreateNasFileSystemEvent, and getType marks the request as aliyun.
 */
package org.fenlario.aliyun.nas.message;

import org.springframework.http.HttpMethod;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.identity.Action;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.header.tag.TagResourceType;
import org.fenlario.nas.APICreateNasFileSystemEvent;
import org.fenlario.nas.APICreateNasFileSystemMsg;
import org.fenlario.nas.NasFileSystemVO;

@TagResourceType(NasFileSystemVO.class)
@Action(category = "aliyun.plugin")
@RestRequest(
        path = "/nas/aliyun",
        method = HttpMethod.POST,
        responseClass = APICreateNasFileSystemEvent.class,
        parameterName = "params"
)
public class APICreateAliyunNasFileSystemMsg extends APICreateNasFileSystemMsg {
    /**
     * Only Performance or Capacity is accepted.
     */
    @APIParam(validValues = {"Performance", "Capacity"})
    private String storageType;
    /**
     * Must reference a DataCenterVO, and the caller's account is checked against it.
     */
    @APIParam(resourceType = DataCenterVO.class, checkAccount = true)
    private String dataCenterUuid;

    public String getStorageType() {
        return storageType;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    /**
     * Overrides the inherited type with the fixed value aliyun.
     */
    @Override
    public String getType() {
        return "aliyun";
    }

    /**
     * Name, description and protocol are set through inherited setters, with the protocol given as
     * the string NFS.
     */
    public static APICreateAliyunNasFileSystemMsg __example__() {
        APICreateAliyunNasFileSystemMsg aliyunVolumeMsg = new APICreateAliyunNasFileSystemMsg();
        aliyunVolumeMsg.setDataCenterUuid(uuid());
        aliyunVolumeMsg.setName("name");
        aliyunVolumeMsg.setDescription("description");
        aliyunVolumeMsg.setProtocol("NFS");
        aliyunVolumeMsg.setStorageType("Capacity");
        aliyunVolumeMsg.setDataCenterUuid(uuid());
        return aliyunVolumeMsg;
    }
}
