package org.fenlario.aliyun.nas.core;

import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.tag.TagDefinition;
import org.fenlario.tag.PatternedSystemTag;

/**
 * System tags of an AliyunNAS primary storage. Each token names the placeholder a value is read
 * back from.
 */
@TagDefinition
public class AliyunNasSystemTags {
    public static final String ACCESS_GROUP_UUID_TOKEN = "accessGroupUuid";
    public static PatternedSystemTag ACCESS_GROUP_UUID = new PatternedSystemTag(String.format("accessGroupUuid::{%s}", ACCESS_GROUP_UUID_TOKEN), PrimaryStorageVO.class);

    public static final String MOUNT_OPTIONS_TOKEN = "mountOptions";
    public static PatternedSystemTag MOUNT_OPTIONS = new PatternedSystemTag(String.format("mountOptions::{%s}", MOUNT_OPTIONS_TOKEN), PrimaryStorageVO.class);

    public static final String VSWITCH_UUID_TOKEN = "vSwitchUuid";
    public static PatternedSystemTag VSWITCH_UUID = new PatternedSystemTag(String.format("vSwitchUuid::{%s}", VSWITCH_UUID_TOKEN), PrimaryStorageVO.class);

    /**
     * The mount target through which every host mounts the storage's common path.
     */
    public static final String COMMONS_PATH_MOUNT_TARGET_UUID_TOKEN = "commonsPathMountTargetUuid";
    public static PatternedSystemTag COMMONS_PATH_MOUNT_TARGET_UUID = new PatternedSystemTag(String.format("commonsPathMountTargetUuid::{%s}", COMMONS_PATH_MOUNT_TARGET_UUID_TOKEN), PrimaryStorageVO.class);
}
