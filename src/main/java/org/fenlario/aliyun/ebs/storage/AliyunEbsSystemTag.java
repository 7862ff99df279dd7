/*
 * Defines patterned system tags that store settings as strings on volumes and primary storages.
 * Each pattern is built with String.format, so every token name sits in braces, and callers fill
 * or parse a token through its constant.
 */
package org.fenlario.aliyun.ebs.storage;

import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.tag.TagDefinition;
import org.fenlario.header.volume.VolumeVO;
import org.fenlario.tag.PatternedSystemTag;

@TagDefinition
public class AliyunEbsSystemTag {
    public static final String EBS_VOLUME_DEVICE_PATH_TOKEN = "ebsVolumeDevicePath";
    public static final String EBS_VOLUME_ATTACHED_HOST_TOKEN = "ebsVolumeAttachedHost";
    /**
     * Attached to VolumeVO. The literal label hostUuid differs from the token name, e.g. host h1
     * and device /dev/vdb give hostUuid::h1::ebsVolumeDevicePath::/dev/vdb.
     */
    public static PatternedSystemTag EBS_VOLUME_DEVICE_PATH = new PatternedSystemTag(String.format("hostUuid::{%s}::ebsVolumeDevicePath::{%s}", EBS_VOLUME_ATTACHED_HOST_TOKEN,EBS_VOLUME_DEVICE_PATH_TOKEN), VolumeVO.class);

    public static final String EBS_TDC_PORT_TOKEN = "tdcPort";
    public static final String EBS_TDC_REGION_TOKEN = "tdcRegion";
    public static final String EBS_TDC_RIVER_MASTER_TOKEN = "tdcRiverMaster";
    /**
     * This tag and the Nuwa tag below attach to PrimaryStorageVO and each hold three tokens.
     */
    public static PatternedSystemTag EBS_TDC_CONFIG = new PatternedSystemTag(String.format("tdcPort::{%s}::tdcRegion::{%s}::tdcRiverMaster::{%s}", EBS_TDC_PORT_TOKEN, EBS_TDC_REGION_TOKEN, EBS_TDC_RIVER_MASTER_TOKEN), PrimaryStorageVO.class);

    public static final String EBS_NUWA_SERVER_TOKEN = "server";
    public static final String EBS_NUWA_PROXY_TOKEN = "proxy";
    public static final String EBS_NUWA_CLUSTER_TOKEN = "cluster";
    public static PatternedSystemTag EBS_NUWA_CONFIG = new PatternedSystemTag(String.format("server::{%s}::proxy::{%s}::cluster::{%s}", EBS_NUWA_SERVER_TOKEN, EBS_NUWA_PROXY_TOKEN, EBS_NUWA_CLUSTER_TOKEN), PrimaryStorageVO.class);
}
