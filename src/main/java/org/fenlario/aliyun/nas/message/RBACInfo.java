/*
 * Registers access control for NAS messages: a permission named nas that covers every API in this
 * package and its subpackages as normal APIs, and a role granting it.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.header.identity.rbac.RBACDescription;

public class RBACInfo implements RBACDescription {
    @Override
    public void permissions() {
        permissionBuilder()
                .name("nas")
                .normalAPIs("org.fenlario.aliyun.nas.message.**")
                .build();
    }

    @Override
    public void contributeToRoles() {

    }

    @Override
    public void roles() {
        // The role finds its permission by the name nas, so renaming it in permissions() needs the
        // same change here.
        roleBuilder()
                .name("nas")
                .permissionsByName("nas")
                .uuid("1a952588eb2b4f9193da5dcfbac36472")
                .build();
    }

    @Override
    public void globalReadableResources() {

    }
}
