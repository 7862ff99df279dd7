package org.fenlario.aliyun.nas.filesystem;

/**
 * Network type of an access group, also used as the network type of the mount targets bound to
 * it. The constant name is what is sent to the cloud.
 */
public enum AliyunAccessGroupType {
    VPC,
    Classic
}
