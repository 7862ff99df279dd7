/*
 * Callbacks for syncing Aliyun NAS file systems, mount targets, access groups and access-group
 * rules; each takes a scope, a raw Map of data and a Completion.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.header.core.Completion;
import org.fenlario.header.datacenter.DataCenterInventory;

public interface AliyunNasExtensionPoint {
    void syncAliyunNasFileSystem(DataCenterInventory dataCenter, Map data, Completion completion);

    /**
     * Scoped to one file system rather than a data center.
     */
    void syncAliyunNasMountTarget(AliyunNasFileSystemInventory fileSystem, Map data, Completion completion);

    void syncAliyunNasAccessgroup(DataCenterInventory dataCenter, Map data, Completion completion);

    /**
     * Takes a list, so one call covers rules for several access groups.
     */
    void syncAliyunNasAccessgroupRule(List<AliyunNasAccessGroupInventory> accessGroups, Map data, Completion completion);
}
