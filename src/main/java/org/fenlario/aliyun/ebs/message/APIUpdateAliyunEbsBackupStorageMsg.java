/*
 * Update request for an EBS backup storage, sent by PUT as an action on a storage uuid. Beyond the
 * inherited fields it can switch the OSS bucket and change the URL, and both of these are
 * optional.
 */
package org.fenlario.aliyun.ebs.message;

import org.springframework.http.HttpMethod;
import org.fenlario.header.aliyun.oss.OssBucketVO;
import org.fenlario.header.identity.Action;
import org.fenlario.header.log.NoLogging;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.fenlario.header.storage.backup.APIUpdateBackupStorageEvent;
import org.fenlario.header.storage.backup.APIUpdateBackupStorageMsg;

@Action(category = "aliyun.plugin")
@RestRequest(
        path = "/backup-storage/aliyun/ebs/{uuid}/actions",
        isAction = true,
        method = HttpMethod.PUT,
        responseClass = APIUpdateBackupStorageEvent.class
)
public class APIUpdateAliyunEbsBackupStorageMsg extends APIUpdateBackupStorageMsg {
    /**
     * A new bucket, when given, must refer to an OSS bucket record the caller's account may
     * access.
     */
    @APIParam(resourceType = OssBucketVO.class, checkAccount = true, required = false)
    private String ossBucketUuid;

    /**
     * When given, the URL may not be an empty string and may run to 2048 characters; it is also
     * marked for URI handling in logs.
     */
    @APIParam(maxLength = 2048, emptyString = false, required = false)
    @NoLogging(type = NoLogging.Type.Uri)
    private String url;

    public String getOssBucketUuid() {
        return ossBucketUuid;
    }

    public void setOssBucketUuid(String ossBucketUuid) {
        this.ossBucketUuid = ossBucketUuid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The example changes the name and the bucket but leaves the URL unset.
     */
    public static APIUpdateAliyunEbsBackupStorageMsg __example__() {
        APIUpdateAliyunEbsBackupStorageMsg msg = new APIUpdateAliyunEbsBackupStorageMsg();
        msg.setUuid(uuid());
        msg.setName("name");
        msg.setOssBucketUuid(uuid());
        return msg;
    }
}
