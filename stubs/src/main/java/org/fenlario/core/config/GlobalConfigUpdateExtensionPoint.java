// Stands in for the host's GlobalConfigUpdateExtensionPoint: told when a global config changes.
package org.fenlario.core.config;

public interface GlobalConfigUpdateExtensionPoint {
    void updateGlobalConfig(GlobalConfig oldConfig, GlobalConfig newConfig);
}
