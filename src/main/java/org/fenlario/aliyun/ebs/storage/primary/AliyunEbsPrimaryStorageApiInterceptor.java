/*
 * Checks and completes requests to add Aliyun EBS primary storage before they run. Every message
 * passes through unchanged except this type, whose validate step fills a default IO type, rejects
 * a missing or non-HTTP(S) url, and requires a pangu partition or an identity zone. When both ids
 * are given, validate also checks that the partition belongs to that zone; any failed check throws
 * ApiMessageInterceptionException and stops the request.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.aliyun.ebs.message.APIAddAliyunEbsPrimaryStorageMsg;
import org.fenlario.aliyun.pangu.AliyunPanguPartitionVO;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.apimediator.ApiMessageInterceptionException;
import org.fenlario.header.apimediator.ApiMessageInterceptor;
import org.fenlario.header.message.APIMessage;

import static org.fenlario.core.Platform.argerr;

public class AliyunEbsPrimaryStorageApiInterceptor implements ApiMessageInterceptor{
    /**
     * Injected database access, used only to load the pangu partition record.
     */
    @Autowired
    private DatabaseFacade dbf;

    @Override
    public APIMessage intercept(APIMessage msg) throws ApiMessageInterceptionException {
        if (msg instanceof APIAddAliyunEbsPrimaryStorageMsg) {
            validate((APIAddAliyunEbsPrimaryStorageMsg) msg);
        }
        // Returns the same message object, which validate may have changed in place.
        return msg;
    }

    private void validate(APIAddAliyunEbsPrimaryStorageMsg msg) {
        if (msg.getDefaultIoType() == null) {
            msg.setDefaultIoType("io8");
        }

        if (msg.getUrl() == null) {
            throw new ApiMessageInterceptionException(argerr("url(ocean endpoint) must be set for aliyun ebs primarystorage"));
        }

        if (!msg.getUrl().startsWith("http://") && !msg.getUrl().startsWith("https://")) {
            throw new ApiMessageInterceptionException(argerr("url must starts with http:// or https://, but got %s", msg.getUrl()));
        }

        // At least one of the two ids is required; either one alone passes with no further check.
        if (msg.getPanguPartitionUuid() == null && msg.getIdentityZoneUuid() == null) {
            throw new ApiMessageInterceptionException(argerr("panguPartitionUuid or identityZoneUuid must be set."));
        }

        // With both ids set, the stored partition's zone must equal the given zone: a partition in
        // zone A sent with identityZoneUuid B is rejected.
        if (msg.getIdentityZoneUuid() != null && msg.getPanguPartitionUuid() != null) {
            AliyunPanguPartitionVO pvo = dbf.findByUuid(msg.getPanguPartitionUuid(), AliyunPanguPartitionVO.class);
            if (!pvo.getIdentityZoneUuid().equals(msg.getIdentityZoneUuid())) {
                throw new ApiMessageInterceptionException(argerr("panguPartitionUuid [%s] not be matched with identityZoneUuid [%s]",
                        msg.getPanguPartitionUuid(),
                        msg.getIdentityZoneUuid()));
            }
        }
    }
}
