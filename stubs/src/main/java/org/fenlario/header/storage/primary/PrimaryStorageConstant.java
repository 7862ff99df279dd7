// Stands in for the host's PrimaryStorageConstant: the primary storage service id.
package org.fenlario.header.storage.primary;

public interface PrimaryStorageConstant {
    String SERVICE_ID = "storage.primary";
}
