// Stands in for the host's AccountManager: the account that owns a resource, from its AccountResourceRefVO (null when none is recorded).
package org.fenlario.identity;

import org.fenlario.core.db.Q;
import org.fenlario.header.identity.AccountResourceRefVO;
import org.fenlario.header.identity.AccountResourceRefVO_;

public class AccountManager {
    public String getOwnerAccountUuidOfResource(String resourceUuid) {
        return Q.New(AccountResourceRefVO.class).select(AccountResourceRefVO_.accountUuid)
                .eq(AccountResourceRefVO_.resourceUuid, resourceUuid).findValue();
    }
}
