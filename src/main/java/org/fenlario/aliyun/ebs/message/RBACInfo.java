/*
 * Declares one permission named ebs, which covers every API message class in this package and its
 * subpackages. It also declares one role of the same name that grants that permission under a
 * fixed uuid. No existing roles are extended and no resources are made readable to everyone.
 */
package org.fenlario.aliyun.ebs.message;

import org.fenlario.header.identity.rbac.RBACDescription;

public class RBACInfo implements RBACDescription {
    @Override
    public void permissions() {
        permissionBuilder()
                .name("ebs")
                .normalAPIs(
                        "org.fenlario.aliyun.ebs.message.**"
                ).build();
    }

    @Override
    public void contributeToRoles() {
        // add permissions into an existing role
    }

    @Override
    public void roles() {
        // The role refers to the permission by its name, so the two names must stay in step.
        roleBuilder()
                .name("ebs")
                .permissionsByName("ebs")
                .uuid("e8f751e217e34350b7ce57bebe9be0b0")
                .build();
    }

    @Override
    public void globalReadableResources() {
        // list resources that can be accessed by everyone
    }
}
