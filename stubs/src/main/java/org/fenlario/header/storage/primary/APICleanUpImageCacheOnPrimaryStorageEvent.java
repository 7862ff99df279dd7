// Stands in for the host's APICleanUpImageCacheOnPrimaryStorageEvent: the end of an image cache clean-up.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.APIEvent;

public class APICleanUpImageCacheOnPrimaryStorageEvent extends APIEvent {
}
