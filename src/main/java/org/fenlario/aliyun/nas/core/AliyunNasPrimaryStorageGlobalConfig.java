/*
 * Declares two global settings of the AliyunNAS primary storage category, each found by that
 * category plus its own name.
 */
package org.fenlario.aliyun.nas.core;

import org.fenlario.core.config.GlobalConfig;
import org.fenlario.core.config.GlobalConfigDefinition;
import org.fenlario.core.config.GlobalConfigValidation;

/**
 * Settings under the "aliyunNasPrimaryStorage" category.
 */
@GlobalConfigDefinition
public class AliyunNasPrimaryStorageGlobalConfig {
    public static final String CATEGORY = "aliyunNasPrimaryStorage";

    /**
     * The validator rejects any value not greater than 1.
     */
    @GlobalConfigValidation(numberGreaterThan = 1)
    public static GlobalConfig PING_INTERVAL = new GlobalConfig(CATEGORY, "ping.interval");
    @GlobalConfigValidation
    public static GlobalConfig GC_INTERVAL = new GlobalConfig(CATEGORY, "deletion.gcInterval");
}
