/*
 * Access-control setup for the partition APIs. One permission, aliyun.pangu, covers every API
 * class under this package and targets partition records. contributeToRoles grants that
 * permission's actions to the role named other. The two empty methods add no roles and no globally
 * readable resources.
 */
package org.fenlario.aliyun.pangu;

import org.fenlario.header.identity.rbac.RBACDescription;

public class RBACInfo implements RBACDescription {
    @Override
    public void permissions() {
        permissionBuilder()
                .name("aliyun.pangu")
                .normalAPIs("org.fenlario.aliyun.pangu.**")
                .targetResources(AliyunPanguPartitionVO.class)
                .build();
    }

    @Override
    public void contributeToRoles() {
        roleContributorBuilder()
                .roleName("other")
                .actionsByPermissionName("aliyun.pangu")
                .build();
    }

    @Override
    public void roles() {

    }

    @Override
    public void globalReadableResources() {

    }
}
