/*
 * Gives the HybridClientFactory that serves a production type name.
 */
package org.fenlario.aliyun.core;

public interface HybridSdk {
    HybridClientFactory getHybridClientFactory(String production);
}
