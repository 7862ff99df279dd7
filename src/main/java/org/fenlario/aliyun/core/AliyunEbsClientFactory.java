/*
 * Creates EBS-type clients from a spec. When the spec's key map is empty it uses the keys of the
 * current EBS account, and when no region is given it uses the default region.
 */
package org.fenlario.aliyun.core;

import org.fenlario.hybrid.core.HybridClient;
import org.fenlario.hybrid.core.HybridType;

public class AliyunEbsClientFactory implements HybridClientFactory {
    @Override
    public String getProductionType() {
        return "EBS";
    }

    @Override
    public HybridClient getHybridClient(HybridClientSpec spec) {
        if (spec.getKeyMap().isEmpty()) {
            // The fetched keys are written back into the caller's spec.
            spec.setKeyMap(AliyunPluginUtils.getKeyMapFromAccount(HybridType.AliyunEBS));
        }
        final String regionId = spec.getRegionId() == null ? AliyunUtils.getDefaultRegionId() : spec.getRegionId();
        AliyunEbsClient cli = new AliyunEbsClient();
        // Keys must be set before initialClient, which throws when either one is null.
        cli.setAccessKey(spec.getKeyMap());
        cli.setAddr(spec.getDomain());
        cli.initialClient(regionId);
        return cli;
    }
}
