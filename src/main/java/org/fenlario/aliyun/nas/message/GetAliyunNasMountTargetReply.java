/*
 * Reply that carries NAS mount target properties in a single list owned by the reply.
 */
package org.fenlario.aliyun.nas.message;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.header.aliyun.ProcessAliyunReply;

public class GetAliyunNasMountTargetReply extends ProcessAliyunReply {
    List<AliyunNasMountTargetProperty> propertyList = new ArrayList<>();

    public List<AliyunNasMountTargetProperty> getPropertyList() {
        return propertyList;
    }

    /**
     * Appends to the held list rather than replacing it, so repeated calls accumulate entries; a
     * null argument throws from addAll.
     */
    public void setPropertyList(List<AliyunNasMountTargetProperty> property) {
        this.propertyList.addAll(property);
    }
}
