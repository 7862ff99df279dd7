/*
 * Holds the type key "aliyun", which the factory returns and which matches the inventory's parent
 * type.
 */
package org.fenlario.aliyun.nas.filesystem;

public interface AliyunNasFileSystemConstant {
    String ALIYUN_NAS_FILESYSTEM_TYPE = "aliyun";
}
