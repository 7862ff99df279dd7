// Stands in for the host's PrimaryStorageGlobalConfig: settings of the "primaryStorage" category.
package org.fenlario.storage.primary;

import org.fenlario.core.config.GlobalConfig;
import org.fenlario.core.config.GlobalConfigDefinition;

@GlobalConfigDefinition
public class PrimaryStorageGlobalConfig {
    public static final String CATEGORY = "primaryStorage";

    public static GlobalConfig PING_PARALLELISM_DEGREE = new GlobalConfig(CATEGORY, "ping.parallelismDegree");
}
