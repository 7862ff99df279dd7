/*
 * Creates NAS-type clients. An empty key map is filled from the current NAS account and a missing
 * region gets the default. Unlike the EBS factory it sets no address, and initialClient may
 * replace the region.
 */
package org.fenlario.aliyun.core;

import org.fenlario.hybrid.core.HybridClient;
import org.fenlario.hybrid.core.HybridType;

public class AliyunNasClientFactory implements HybridClientFactory {
    @Override
    public String getProductionType() {
        return "NAS";
    }

    @Override
    public HybridClient getHybridClient(HybridClientSpec spec) {
        if (spec.getKeyMap().isEmpty()) {
            spec.setKeyMap(AliyunPluginUtils.getKeyMapFromAccount(HybridType.AliyunNAS));
        }
        final String regionId = spec.getRegionId() == null ? AliyunUtils.getDefaultRegionId() : spec.getRegionId();
        AliyunNasClient cli = new AliyunNasClient();
        cli.setAccessKey(spec.getKeyMap());
        cli.initialClient(regionId);
        return cli;
    }
}
