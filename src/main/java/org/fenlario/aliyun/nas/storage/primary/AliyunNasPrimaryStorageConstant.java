/*
 * Constants shared by AliyunNAS primary storage: three common directory names and the mount
 * options string.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;

import org.fenlario.utils.CollectionDSL;

public interface AliyunNasPrimaryStorageConstant {
    List<String> CommonDirs = CollectionDSL.list("imagecache", "zstore-cache", "heartbeat");
    String options = "vers=4";
}
