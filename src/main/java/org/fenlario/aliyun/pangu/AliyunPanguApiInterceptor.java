/*
 * Checks add and update partition requests and rejects any that would give two records the same
 * appName and partitionName in one identity zone. intercept chooses the check by message type and
 * returns the message unchanged; every other message passes straight through. Each check runs one
 * existence query. On a clash it throws ApiMessageInterceptionException carrying an argument
 * error.
 */
package org.fenlario.aliyun.pangu;

import org.fenlario.core.Platform;
import org.fenlario.core.db.Q;
import org.fenlario.header.apimediator.ApiMessageInterceptionException;
import org.fenlario.header.apimediator.ApiMessageInterceptor;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.vo.ResourceVO_;

public class AliyunPanguApiInterceptor implements ApiMessageInterceptor {
    @Override
    public APIMessage intercept(APIMessage msg) throws ApiMessageInterceptionException {
        if (msg instanceof APIAddAliyunPanguPartitionMsg) {
            validate((APIAddAliyunPanguPartitionMsg) msg);
        } else if (msg instanceof APIUpdateAliyunPanguPartitionMsg) {
            validate((APIUpdateAliyunPanguPartitionMsg) msg);
        }
        return msg;
    }

    /**
     * For an add, zone, app and partition name all come from the message; for example, app A with
     * partition P in zone Z is refused if any stored record already has A, P and Z.
     */
    private void validate(APIAddAliyunPanguPartitionMsg msg) {
        boolean exists = Q.New(AliyunPanguPartitionVO.class)
                .eq(AliyunPanguPartitionVO_.identityZoneUuid, msg.getIdentityZoneUuid())
                .eq(AliyunPanguPartitionVO_.appName, msg.getAppName())
                .eq(AliyunPanguPartitionVO_.partitionName, msg.getPartitionName())
                .isExists();
        if (exists) {
            throw new ApiMessageInterceptionException(Platform.argerr("appName: %s, partitionName: %s is existed in identityZone: %s",
                    msg.getAppName(), msg.getPartitionName(), msg.getIdentityZoneUuid()));
        }
    }

    private void validate(APIUpdateAliyunPanguPartitionMsg msg) {
        // Loads the stored record to supply the fields the update leaves null and to get the zone
        // it lives in.
        AliyunPanguPartitionVO vo = Q.New(AliyunPanguPartitionVO.class)
                .eq(ResourceVO_.uuid, msg.getUuid()).find();
        // A null field means the update keeps the stored value, so the check tests the pair the
        // record will hold afterwards. For example, changing only the partition to Q on a record
        // with app A tests the pair A, Q. The zone always comes from the stored record because the
        // update handler never changes it.
        String appName = msg.getAppName() == null ? vo.getAppName() : msg.getAppName();
        String partName = msg.getPartitionName() == null ? vo.getPartitionName() : msg.getPartitionName();

        // the partition being updated must not count as a duplicate of itself
        boolean exists = Q.New(AliyunPanguPartitionVO.class)
                .notEq(ResourceVO_.uuid, vo.getUuid())
                .eq(AliyunPanguPartitionVO_.identityZoneUuid, vo.getIdentityZoneUuid())
                .eq(AliyunPanguPartitionVO_.appName, appName)
                .eq(AliyunPanguPartitionVO_.partitionName, partName)
                .isExists();
        if (exists) {
            throw new ApiMessageInterceptionException(Platform.argerr("appName: %s, partitionName: %s is existed in identityZone: %s",
                    appName, partName, vo.getIdentityZoneUuid()));
        }
    }
}
