/*
 * Holds credentials, a region and an endpoint address for an EBS-type hybrid client, and sends
 * each API call through a newly built OceanApi. A factory sets the key map and address and then
 * calls initialClient, which needs both keys to be set already. syncCall later copies all four
 * values into an OceanSpec. No connection is kept between calls, so close has nothing to release.
 */
package org.fenlario.aliyun.core;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.OceanApi;
import org.fenlario.aliyun.ebs.storage.OceanSpec;
import org.fenlario.core.MessageCommandRecorder;
import org.fenlario.core.Platform;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.hybrid.core.HybridClient;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class AliyunEbsClient implements HybridClient {
    private static final CLogger logger = Utils.getLogger(AliyunEbsClient.class);
    private String accessKey;
    private String keySecret;
    private String regionId;
    private String addr;

    @Override
    public void initialClient(String regionId) {
        if (accessKey == null || keySecret == null) {
            throw new OperationFailureException(Platform.operr("accessKey and keySecret must be set"));
        }
        if (regionId == null) {
            throw new OperationFailureException(Platform.operr("regionId must be set!"));
        }
        this.regionId = regionId;
    }

    @Override
    public void close() {
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * Both values are read under the plugin key constants. A missing entry leaves its field null,
     * and initialClient rejects that.
     */
    public void setAccessKey(Map<String, String> keyMap) {
        this.accessKey = keyMap.get(AliyunPluginConstant.ALIYUN_KEY);
        this.keySecret = keyMap.get(AliyunPluginConstant.ALIYUN_SECRET);
    }

    /**
     * Passes "POST" as the method argument.
     */
    public <T> T syncCall(String api, String requestId, Object body, Class<T> returnClass) {
        return this.syncCall(api, "POST", requestId, body, returnClass);
    }

    public <T> T syncCall(String api, String post, String requestId, Object body, Class<T> returnClass) {
        if (body != null) {
            MessageCommandRecorder.record(body.getClass());
        }

        OceanSpec spec = new OceanSpec();
        spec.accessKey = accessKey;
        spec.accessSecret = keySecret;
        spec.region = regionId;
        // The address is checked only here, so a client built without one fails on its first call
        // rather than when it is created.
        if (addr == null) {
            throw new OperationFailureException(Platform.operr("ocean api endpoint must not be null"));
        }
        spec.address = addr;
        OceanApi oceanApi = new OceanApi(spec);
        // The body must be a Map or null; any other type fails this raw cast with a
        // ClassCastException.
        Map<String, Object> apiParams = (Map) body;
        return oceanApi.call(api, post, requestId, apiParams, returnClass);
    }
}
