// Stands in for the host's HybridClient: a client of one hybrid-cloud product.
package org.fenlario.hybrid.core;

public interface HybridClient {
    void initialClient(String regionId);

    void close();
}
