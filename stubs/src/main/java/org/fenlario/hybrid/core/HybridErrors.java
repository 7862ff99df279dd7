// Stands in for the host's HybridErrors: error codes of the hybrid-cloud resources.
package org.fenlario.hybrid.core;

public enum HybridErrors {
    NO_SUCH_OSS_BUCKET(1010),
    NO_SUCH_OSS_DOMAIN(1011);

    private final String code;

    HybridErrors(int id) {
        code = String.format("HYBRID.%s", id);
    }

    @Override
    public String toString() {
        return code;
    }
}
