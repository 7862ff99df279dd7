/*
 * Constants for this storage module: its service identifier and a local test endpoint.
 */
package org.fenlario.aliyun.ebs.storage.primary;

public interface AliyunEbsPrimaryStorageConstant {
    public static final String SERVICE_ID = "aliyun.ebs.primary.storage";
    String OCEAN_API_ADDR_TEST = "http://127.0.0.1:8989/ocean/api";
}
