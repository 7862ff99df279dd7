/*
 * Internal message with no REST mapping that gathers what creating a mount target needs: the
 * access group and file system by local uuid, network ids, the owning account and an optional
 * host. It implements NasTypeMountTargetMessage, and getNasType is fixed to "aliyun". All fields
 * are plain strings with no checks in the class.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.nas.NasTypeMountTargetMessage;

/**
 * Creates a mount target on a file system for an access group. When hostUuid is set, the mount
 * domain must answer on that host before the target is kept. Answered with
 * CreateMountTargetInnerReply.
 */
public class CreateMountTargetInnerMsg extends NeedReplyMessage implements NasTypeMountTargetMessage {
    private String accessGroupUuid;
    private String name;
    /**
     * A local uuid, unlike CreateNasMountTargetMsg, which names the file system by its cloud
     * fileSystemId.
     */
    private String nasFSUuid;
    private String description;
    private String vpcId;
    /**
     * Spelled vswitchId here, with accessors getVswitchId and setVswitchId, while
     * CreateNasMountTargetMsg uses vSwitchId, getvSwitchId and setvSwitchId.
     */
    private String vswitchId;
    /**
     * Nothing in this class fills it in; the sender must set it.
     */
    private String accountUuid;
    private String hostUuid;

    public String getAccessGroupUuid() {
        return accessGroupUuid;
    }

    public void setAccessGroupUuid(String accessGroupUuid) {
        this.accessGroupUuid = accessGroupUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNasFSUuid() {
        return nasFSUuid;
    }

    public void setNasFSUuid(String nasFSUuid) {
        this.nasFSUuid = nasFSUuid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVpcId() {
        return vpcId;
    }

    public void setVpcId(String vpcId) {
        this.vpcId = vpcId;
    }

    public String getVswitchId() {
        return vswitchId;
    }

    public void setVswitchId(String vswitchId) {
        this.vswitchId = vswitchId;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    /**
     * Constant, matching the API messages for aliyun NAS.
     */
    @Override
    public String getNasType() {
        return "aliyun";
    }
}
