/*
 * Reply that carries NAS access rule properties in a single list owned by the reply.
 */
package org.fenlario.aliyun.nas.message;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.header.aliyun.ProcessAliyunReply;

public class GetAliyunNasAccessRuleReply extends ProcessAliyunReply {
    List<AliyunNasAccessRuleProperty> propertyList = new ArrayList<>();

    public List<AliyunNasAccessRuleProperty> getPropertyList() {
        return propertyList;
    }

    /**
     * Appends to the held list rather than replacing it, so two calls accumulate both batches; a
     * null argument throws from addAll.
     */
    public void setPropertyList(List<AliyunNasAccessRuleProperty> property) {
        this.propertyList.addAll(property);
    }
}
