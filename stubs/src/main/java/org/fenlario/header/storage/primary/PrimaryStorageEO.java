// Stands in for the host's PrimaryStorageEO: the table that foreign keys to a primary storage name.
package org.fenlario.header.storage.primary;

public class PrimaryStorageEO extends PrimaryStorageAO {
}
