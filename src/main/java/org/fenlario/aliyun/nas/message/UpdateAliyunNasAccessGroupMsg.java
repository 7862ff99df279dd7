/*
 * Carries an access group's name and the new description to set on it, as a ProcessAliyunMsg that
 * also implements AliyunNasMessage; it holds just these two plain fields with their getters and
 * setters.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

/**
 * Changes the description of the access group with this name.
 */
public class UpdateAliyunNasAccessGroupMsg extends ProcessAliyunMsg implements AliyunNasMessage {
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
