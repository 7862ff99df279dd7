// Stands in for the host's SessionInventory: who is calling an API.
package org.fenlario.header.identity;

import java.io.Serializable;

public class SessionInventory implements Serializable {
    private String uuid;
    private String accountUuid;
    private String userUuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
