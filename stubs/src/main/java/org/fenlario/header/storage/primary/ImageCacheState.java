// Stands in for the host's ImageCacheState: the states of an image cache.
package org.fenlario.header.storage.primary;

public enum ImageCacheState {
    ready, downloading
}
