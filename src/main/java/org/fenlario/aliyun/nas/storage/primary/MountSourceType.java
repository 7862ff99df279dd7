/*
 * Kinds of mount source. name() gives the exact spelling declared here.
 */
package org.fenlario.aliyun.nas.storage.primary;

public enum MountSourceType {
    imagecache,
    rootVolumes,
    dataVolumes
}
