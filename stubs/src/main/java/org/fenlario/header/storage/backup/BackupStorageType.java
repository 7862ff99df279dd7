// Stands in for the host's BackupStorageType: the type name a factory answers for.
package org.fenlario.header.storage.backup;

public class BackupStorageType {
    private final String typeName;

    public BackupStorageType(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        return typeName;
    }
}
