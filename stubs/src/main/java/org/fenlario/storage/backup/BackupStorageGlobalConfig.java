// Stands in for the host's BackupStorageGlobalConfig: backup-storage settings (defaults in globalConfig/backupStorage.properties).
package org.fenlario.storage.backup;

import org.fenlario.core.config.GlobalConfig;

public class BackupStorageGlobalConfig {
    public static final String CATEGORY = "backupStorage";

    public static GlobalConfig RESERVED_CAPACITY = new GlobalConfig(CATEGORY, "reservedCapacity");
}
