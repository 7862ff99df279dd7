/*
 * Holds two Aliyun settings filled from global properties, plus two helpers. One sends an SDK
 * request and turns a ClientException into an OperationFailureException that names the action. The
 * other returns the NAS endpoint override for the NAS production type, or null.
 */
package org.fenlario.aliyun.core;

import com.aliyuncs.AcsRequest;
import com.aliyuncs.AcsResponse;
import com.aliyuncs.DefaultAcsClient;
import com.aliyuncs.exceptions.ClientException;

import org.fenlario.core.GlobalProperty;
import org.fenlario.core.GlobalPropertyDefinition;
import org.fenlario.core.Platform;
import org.fenlario.header.errorcode.OperationFailureException;

@GlobalPropertyDefinition
public class AliyunUtils {
    /**
     * Falls back to cn-hangzhou when the property is not set; getDefaultRegionId returns it.
     */
    @GlobalProperty(name = "aliyun.defaultRegionId", defaultValue = "cn-hangzhou")
    public static String DEFAULT_REGION_ID;
    /**
     * A region that every NAS call uses instead of the message's, when set.
     */
    @GlobalProperty(name = "aliyun.nas.endpoint")
    public static String NAS_ENDPOINT;

    /**
     * Calls the SDK; a client or server error becomes an OperationFailureException.
     */
    public static <T extends AcsResponse> T getAliyunResponse(DefaultAcsClient client, AcsRequest<T> request) {
        try {
            return client.getAcsResponse(request);
        } catch (ClientException e) {
            // The message keeps the SDK's own error code and text, so the caller sees why Aliyun
            // refused.
            throw new OperationFailureException(Platform.operr("%s failed, ErrorCode: %s, ErrorMessage: %s",
                    request.getSysActionName(), e.getErrCode(), e.getErrMsg()));
        }
    }

    public static String getEndpoints(String productionType) {
        // Null and empty both count as unset. Any other production type, a null one included, gets
        // null, because the constant is the receiver of equals.
        if (AliyunPluginConstant.NAS_PRODUCTION_TYPE.equals(productionType) && NAS_ENDPOINT != null && !NAS_ENDPOINT.isEmpty()) {
            return NAS_ENDPOINT;
        }
        // Null rather than a default, so callers must handle a missing override themselves.
        return null;
    }

    public static String getDefaultRegionId() {
        return DEFAULT_REGION_ID;
    }
}
