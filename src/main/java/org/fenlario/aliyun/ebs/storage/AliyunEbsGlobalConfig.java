/*
 * Declares three global configuration entries under one category; each is registered with
 * annotations, so its values are validated when set and can be read at runtime.
 */
package org.fenlario.aliyun.ebs.storage;

import org.fenlario.core.config.GlobalConfig;
import org.fenlario.core.config.GlobalConfigDefinition;
import org.fenlario.core.config.GlobalConfigValidation;

@GlobalConfigDefinition
public class AliyunEbsGlobalConfig {
    public static final String CATEGORY = "aliyunEbs";
    
    /**
     * Validation rejects timeout values that are not greater than 1; the other two entries use
     * only default validation.
     */
    @GlobalConfigValidation(numberGreaterThan = 1)
    public static GlobalConfig IMPORT_EXPORT_SNAPSHOT_TIMEOUT = new GlobalConfig(CATEGORY, "import.export.snapshot.timeout");
    @GlobalConfigValidation
    public static GlobalConfig GC_INTERVAL = new GlobalConfig(CATEGORY, "deletion.gcInterval");
    @GlobalConfigValidation
    public static GlobalConfig IMPORT_FAILED_ROLLBACK = new GlobalConfig(CATEGORY, "import.image.rollback");
}
