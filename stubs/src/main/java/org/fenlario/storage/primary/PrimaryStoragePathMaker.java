// Stands in for the host's PrimaryStoragePathMaker: the base of the plug-ins' path makers (their paths are all their own).
package org.fenlario.storage.primary;

public class PrimaryStoragePathMaker {
}
