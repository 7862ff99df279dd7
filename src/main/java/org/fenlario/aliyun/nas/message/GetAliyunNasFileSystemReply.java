/*
 * Reply that carries NAS file system properties in a single list owned by the reply.
 */
package org.fenlario.aliyun.nas.message;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.header.aliyun.ProcessAliyunReply;

public class GetAliyunNasFileSystemReply extends ProcessAliyunReply{
    List<AliyunNasFileSystemProperty> propertyList = new ArrayList<>();

    public List<AliyunNasFileSystemProperty> getPropertyList() {
        return propertyList;
    }

    /**
     * Appends to the held list rather than replacing it, so repeated calls accumulate entries; a
     * null argument throws from addAll.
     */
    public void setPropertyList(List<AliyunNasFileSystemProperty> property) {
        this.propertyList.addAll(property);
    }
}
