/*
 * Aliyun process reply that lists access groups as AliyunNasAccessGroupProperty entries.
 */
package org.fenlario.aliyun.nas.message;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.header.aliyun.ProcessAliyunReply;

public class GetAliyunNasAccessGroupReply extends ProcessAliyunReply {
    List<AliyunNasAccessGroupProperty> propertyList = new ArrayList<>();

    public List<AliyunNasAccessGroupProperty> getPropertyList() {
        return propertyList;
    }

    /**
     * Appends to the existing list instead of replacing it, so two calls accumulate the contents
     * of both lists.
     */
    public void setPropertyList(List<AliyunNasAccessGroupProperty> property) {
        this.propertyList.addAll(property);
    }
}
