package org.fenlario.aliyun.ebs.storage.backup;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.aliyun.ebs.message.APIAddAliyunEbsBackupStorageMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.apimediator.ApiMessageInterceptionException;
import org.fenlario.header.apimediator.ApiMessageInterceptor;
import org.fenlario.header.message.APIMessage;

public class AliyunEbsBackupStorageApiInterceptor implements ApiMessageInterceptor {
    @Autowired
    private DatabaseFacade dbf;

    @Override
    public APIMessage intercept(APIMessage msg) throws ApiMessageInterceptionException {
        if (msg instanceof APIAddAliyunEbsBackupStorageMsg) {
            validate((APIAddAliyunEbsBackupStorageMsg) msg);
        }

        return msg;
    }

    private void validate(APIAddAliyunEbsBackupStorageMsg msg) {
        // Null is checked first so the startsWith calls below cannot throw NullPointerException.
        if (msg.getUrl() == null) {
            throw new ApiMessageInterceptionException(Platform.argerr("url(ocean endpoint) must be set for aliyun ebs backupstorage"));
        }

        if (!msg.getUrl().startsWith("http://") && !msg.getUrl().startsWith("https://")) {
            throw new ApiMessageInterceptionException(Platform.argerr("url must starts with http:// or https://, but got %s", msg.getUrl()));
        }
    }
}
