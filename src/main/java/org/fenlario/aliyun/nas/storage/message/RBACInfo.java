/*
 * Marks every API in the storage message package and its subpackages as admin only and defines no
 * role, so this package grants no access to ordinary accounts.
 */
package org.fenlario.aliyun.nas.storage.message;

import org.fenlario.header.identity.rbac.RBACDescription;

public class RBACInfo implements RBACDescription {
    @Override
    public void permissions() {
        permissionBuilder()
                .adminOnlyAPIs("org.fenlario.aliyun.nas.storage.message.**")
                .build();
    }

    @Override
    public void contributeToRoles() {

    }

    @Override
    public void roles() {

    }

    @Override
    public void globalReadableResources() {

    }
}
