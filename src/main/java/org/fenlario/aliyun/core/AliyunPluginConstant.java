/*
 * Shared string constants. ALIYUN_KEY and ALIYUN_SECRET are the map keys that the clients'
 * setAccessKey reads and that getKeyMapFromAccount writes. The two production types match the
 * strings returned by the factories' getProductionType.
 */
package org.fenlario.aliyun.core;

import org.fenlario.header.configuration.PythonClass;

public interface AliyunPluginConstant {
    public static final String SERVICE_ID = "aliyun.plugin.sdk";

    public static final String ACTION_CATEGORY = "aliyun.plugin";

    public static final String ALIYUN_KEY = "aliyun.private.accessKey";
    public static final String ALIYUN_SECRET = "aliyun.private.keySecret";

    @PythonClass
    public static final String ALIYUN_NAS_PRIMARY_STORAGE_TYPE = "AliyunNAS";
    @PythonClass
    public static final String ALIYUN_EBS_PRIMARY_STORAGE_TYPE = "AliyunEBS";

    @PythonClass
    public static final String ALIYUN_EBS_BACKUP_STORAGE_TYPE = "AliyunEBS";

    public static final String NAS_PRODUCTION_TYPE = "NAS";
    public static final String EBS_PRODUCTION_TYPE = "EBS";
}
