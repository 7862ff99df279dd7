/*
 * Request to add an EBS backup storage by a POST to the backup-storage EBS path, linked to an OSS
 * bucket. The constructor fixes the storage type, and a static builder supplies sample values for
 * an example request.
 */
package org.fenlario.aliyun.ebs.message;

import org.springframework.http.HttpMethod;
import org.fenlario.header.aliyun.oss.OssBucketVO;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.message.OverriddenApiParam;
import org.fenlario.header.message.OverriddenApiParams;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.header.storage.backup.APIAddBackupStorageEvent;
import org.fenlario.header.storage.backup.APIAddBackupStorageMsg;

/**
 * Overrides the inherited url parameter so that it is optional here and may run to 2048
 * characters.
 */
@OverriddenApiParams({
        @OverriddenApiParam(field = "url", param = @APIParam(maxLength = 2048, required = false))
})
@RestRequest(
        path = "/backup-storage/aliyun/ebs",
        method = HttpMethod.POST,
        parameterName = "params",
        responseClass = APIAddBackupStorageEvent.class
)
public class APIAddAliyunEbsBackupStorageMsg extends APIAddBackupStorageMsg {
    // Must refer to an OSS bucket record, and that bucket is checked against the caller's account.
    @APIParam(resourceType = OssBucketVO.class, checkAccount = true)
    private String ossBucketUuid;

    public String getOssBucketUuid() {
        return ossBucketUuid;
    }

    public void setOssBucketUuid(String ossBucketUuid) {
        this.ossBucketUuid = ossBucketUuid;
    }

    // The type is set at construction, so callers never supply it themselves.
    public APIAddAliyunEbsBackupStorageMsg() {
        setType("AliyunEBS");
    }

    public static APIAddAliyunEbsBackupStorageMsg __example__() {
        APIAddAliyunEbsBackupStorageMsg msg = new APIAddAliyunEbsBackupStorageMsg();
        msg.setName("name");
        // The example leaves the type unset and relies on the constructor to fill it.
        msg.setUrl("http://127.0.0.1:18080/ocean/api");
        msg.setOssBucketUuid(uuid());

        return msg;
    }
}
