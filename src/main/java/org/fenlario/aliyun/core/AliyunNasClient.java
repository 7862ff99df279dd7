/*
 * Builds an Alibaba Cloud SDK DefaultAcsClient from an access key, a secret and a region, and
 * exposes it through getClient. setAccessKey must run before initialClient, which rejects missing
 * keys.
 */
package org.fenlario.aliyun.core;

import com.aliyuncs.DefaultAcsClient;
import com.aliyuncs.profile.DefaultProfile;

import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.fenlario.core.Platform;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.hybrid.core.HybridClient;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class AliyunNasClient implements HybridClient {

    private static final CLogger logger = Utils.getLogger(AliyunNasClient.class);
    private DefaultProfile profile;
    private DefaultAcsClient client;
    private String accessKey;
    private String keySecret;
    private String regionId;

    @Override
    public void initialClient(String regionId) {
        // The NAS endpoint lookup takes priority: when it is non-null it replaces the argument.
        // When it is null, the argument is used for the profile, but this field stays null, so
        // getRegionId returns null.
        this.regionId = AliyunUtils.getEndpoints(AliyunPluginConstant.NAS_PRODUCTION_TYPE);

        if (accessKey == null || keySecret == null) {
            throw new OperationFailureException(Platform.operr("accessKey and keySecret must be set!"));
        }

        if (this.regionId != null) {
            regionId = this.regionId;
        }

        if (regionId == null) {
            throw new OperationFailureException(Platform.operr("regionId must be set!"));
        }

        // The log holds an MD5 hex digest of the secret, not the secret itself.
        logger.debug(String.format("regionId, accessKey, md5sum(keySecret) are [%s, %s, %s]", regionId, accessKey, DigestUtils.md5Hex(keySecret)));
        profile = DefaultProfile.getProfile(regionId, accessKey, keySecret);
        client = new DefaultAcsClient(profile);
    }

    /**
     * This is null until initialClient has run.
     */
    public DefaultAcsClient getClient() {
        return client;
    }

    @Override
    public void close() {

    }

    public void setAccessKey(Map<String, String> keyMap) {
        this.accessKey = keyMap.get(AliyunPluginConstant.ALIYUN_KEY);
        this.keySecret = keyMap.get(AliyunPluginConstant.ALIYUN_SECRET);
    }

    public String getRegionId() {
        return regionId;
    }
}
