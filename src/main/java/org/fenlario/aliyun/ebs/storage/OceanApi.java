/*
 * Sends signed HTTP requests to an Ocean API endpoint. call merges fixed headers with the caller's
 * non-null parameters and signs the whole map with HMAC-SHA1 through sign and
 * generateToSignString. It then adds Signature and sends the same map as both the JSON body and
 * the request headers through the injected RESTFacade. Endpoint, region and credentials come from
 * the field defaults or from an OceanSpec.
 */
package org.fenlario.aliyun.ebs.storage;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.fenlario.core.Platform;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.rest.RESTFacade;
import org.fenlario.utils.Utils;
import org.fenlario.utils.gson.JSONObjectUtil;
import org.fenlario.utils.logging.CLogger;

@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public class OceanApi {
    private static final CLogger logger = Utils.getLogger(OceanApi.class);

    private static final String ENCODING = "utf-8";
    private final static String ALGORITHM = "HmacSHA1";
    private static final String SYS_PARAM_SIGNATURE = "Signature";

    @Autowired
    private RESTFacade restf;

    private String region = "cn-hangzhou-test-108-azone-1";
    private String accessId = "YOUR_ACCESS_ID";
    private String accessKey = "YOUR_ACCESS_KEY";
    private String requestUrl = "http://127.0.0.1:18080/ocean/api";

    public OceanApi() {
        // Spring @Configurable(preConstruction = true) injection, woven as in its siblings
        if (AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
                    .ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
        }
    }

    public OceanApi(OceanSpec spec) {
        // Runs the injecting no-arg constructor first so restf is set; the spec's accessKey
        // becomes the App id and its accessSecret becomes the HMAC key.
        this();
        this.region = spec.region;
        this.accessId = spec.accessKey;
        this.accessKey = spec.accessSecret;
        this.requestUrl = spec.address;
    }

    /**
     * api becomes the Action header, while action is the HTTP method that selects the request type
     * and prefixes the signed string. Parameters named like a fixed header overwrite it because
     * they are put afterwards.
     */
    public <T> T call(String api, String action, String requestId, Map<String, Object> apiParams, Class<T> returnClass) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = new HashMap<>();
        headers.put("Action", api);
        headers.put("Version", "1.0.0");
        headers.put("App", accessId);
        headers.put("Timestamp", String.valueOf(now));
        headers.put("Region", region);

        if (StringUtils.isNotEmpty(requestId)) {
            headers.put("RequestId", requestId);
        } else {
            // Without a caller id, one is built from the API name and timestamp, e.g. api
            // DescribeX at 1000 ms gives DescribeX-1000.
            headers.put("RequestId", api + "-" + now);
        }

        for (Map.Entry<String, Object> entry : apiParams.entrySet()) {
            if (entry.getValue() != null) {
                headers.put(entry.getKey(), entry.getValue().toString());
            }
        }

        // Signing failures, such as an unavailable algorithm, are rethrown as
        // OperationFailureException carrying the cause's message.
        try {
            String signString = sign(headers, action);
            headers.put("Signature", signString);
        } catch (Exception e) {
            throw new OperationFailureException(Platform.operr("make ocean api signature string failed: %s", e.getMessage()));
        }

        logger.debug("ocean params: " + JSONObjectUtil.toJsonString(headers));
        // Only exact GET and DELETE are matched; any other method string, lowercase ones included,
        // is sent as POST.
        switch (action) {
            case "GET":
                return restf.syncJsonGet(requestUrl, JSONObjectUtil.toJsonString(headers), headers, returnClass);
            case "DELETE":
                return restf.syncJsonDelete(requestUrl, JSONObjectUtil.toJsonString(headers), headers, returnClass);
            default:
                return restf.syncJsonPost(requestUrl, JSONObjectUtil.toJsonString(headers), headers, returnClass);
        }

    }

    public String sign(Map<String, String> params, String action) throws Exception {
        String toSignString = generateToSignString(params, action);
        // The key is the secret followed by &, e.g. secret abc signs with the bytes of abc&.
        SecretKey key = new SecretKeySpec((accessKey + "&").getBytes(ENCODING), ALGORITHM);
        Mac mac = Mac.getInstance(ALGORITHM);
        mac.init(key);
        return Base64.encodeBase64String(mac.doFinal(toSignString.getBytes(ENCODING)));
    }

    /**
     * Turns form encoding into RFC 3986 style: a space becomes %20, * becomes %2A and ~ stays
     * literal; null returns null.
     */
    public static String percentEncode(String content) throws Exception {
        return content == null ? null : URLEncoder.encode(content, ENCODING).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    // builds "<action>&%2F&<encoded sorted query>" from all non-null params except the signature
    public static String generateToSignString(Map<String, String> params, String action) throws Exception {
        // Sorted keys give a fixed order, so the signature does not depend on HashMap iteration
        // order.
        List<String> keys = new ArrayList<String>(params.keySet());
        Collections.sort(keys);

        StringBuilder sb = new StringBuilder();

        for (String key : keys) {
            if (SYS_PARAM_SIGNATURE.equals(key)) {
                continue;
            }
            Object value = params.get(key);
            if (value == null) {
                continue;
            }
            sb.append("&").append(percentEncode(key)).append("=").append(percentEncode(value.toString()));
        }

        // The leading & is dropped and the query is encoded again, so its = and & become %3D and
        // %26, e.g. GET with a=1 gives GET&%2F&a%3D1. With no usable params, substring throws
        // StringIndexOutOfBoundsException.
        return percentEncode(action) + "&" + percentEncode("/") + "&" + percentEncode(sb.substring("&".length()));
    }
}
