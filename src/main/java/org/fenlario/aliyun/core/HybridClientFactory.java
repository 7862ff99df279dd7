package org.fenlario.aliyun.core;

import org.fenlario.hybrid.core.HybridClient;

/**
 * Extension point: one factory per production type ("NAS", "EBS"), collected by the SDK service
 * at start.
 */
public interface HybridClientFactory {
    String getProductionType();

    HybridClient getHybridClient(HybridClientSpec spec);
}
