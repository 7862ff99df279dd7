/*
 * Internal request that needs a reply and carries a name, a data center uuid and an account uuid
 * for an access group. It reports its NAS type as "aliyun", as the API messages here do.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.nas.NasMessage;

public class CreateNasAccessGroupInnerMsg extends NeedReplyMessage implements NasMessage {
    private String dataCenterUuid;
    private String name;
    private String accountUuid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    @Override
    public String getNasType() {
        return "aliyun";
    }
}
