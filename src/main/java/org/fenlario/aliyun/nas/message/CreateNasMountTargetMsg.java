/*
 * Carries one cloud mount-target creation in the message's region, sent as an AliyunNasMessage
 * through ProcessAliyunMsg. The file system is named by its cloud id and the access group by its
 * name rather than by local uuids. networkType is an AliyunAccessGroupType enum.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.aliyun.nas.filesystem.AliyunAccessGroupType;
import org.fenlario.header.aliyun.ProcessAliyunMsg;

/**
 * Creates a mount target on a file system, bound to an access group by name. vpcId and vSwitchId
 * are sent only when networkType is VPC.
 */
public class CreateNasMountTargetMsg extends ProcessAliyunMsg implements AliyunNasMessage {
    private String fileSystemId;
    private String accessGroupName;
    /**
     * An enum here, whereas CreateAliyunNasAccessGroupMsg keeps networkType as a string.
     */
    private AliyunAccessGroupType networkType;
    private String vpcId;
    private String vSwitchId;

    public String getFileSystemId() {
        return fileSystemId;
    }

    public void setFileSystemId(String fileSystemId) {
        this.fileSystemId = fileSystemId;
    }

    public String getAccessGroupName() {
        return accessGroupName;
    }

    public void setAccessGroupName(String accessGroupName) {
        this.accessGroupName = accessGroupName;
    }

    public AliyunAccessGroupType getNetworkType() {
        return networkType;
    }

    public void setNetworkType(AliyunAccessGroupType networkType) {
        this.networkType = networkType;
    }

    public String getVpcId() {
        return vpcId;
    }

    public void setVpcId(String vpcId) {
        this.vpcId = vpcId;
    }

    /**
     * The lower-case v after get and set follows bean naming for a property whose second letter is
     * upper case, so bean tools see the property vSwitchId.
     */
    public String getvSwitchId() {
        return vSwitchId;
    }

    public void setvSwitchId(String vSwitchId) {
        this.vSwitchId = vSwitchId;
    }
}
