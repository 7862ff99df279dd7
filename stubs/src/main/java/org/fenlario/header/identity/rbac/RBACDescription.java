// Stands in for the host's RBACDescription; this stand-in grants every API to the admin session, so the builders keep nothing.
package org.fenlario.header.identity.rbac;

public interface RBACDescription {
    void permissions();

    void contributeToRoles();

    void roles();

    void globalReadableResources();

    default PermissionBuilder permissionBuilder() {
        return new PermissionBuilder();
    }

    default RoleBuilder roleBuilder() {
        return new RoleBuilder();
    }

    default RoleContributorBuilder roleContributorBuilder() {
        return new RoleContributorBuilder();
    }

    class PermissionBuilder {
        public PermissionBuilder name(String name) {
            return this;
        }

        public PermissionBuilder normalAPIs(String... apis) {
            return this;
        }

        public PermissionBuilder targetResources(Class<?>... classes) {
            return this;
        }

        public PermissionBuilder adminOnlyAPIs(String... apis) {
            return this;
        }

        public void build() {
        }
    }

    class RoleBuilder {
        public RoleBuilder name(String name) {
            return this;
        }

        public RoleBuilder permissionsByName(String... names) {
            return this;
        }

        public RoleBuilder uuid(String uuid) {
            return this;
        }

        public void build() {
        }
    }

    class RoleContributorBuilder {
        public RoleContributorBuilder roleName(String name) {
            return this;
        }

        public RoleContributorBuilder actionsByPermissionName(String name) {
            return this;
        }

        public void build() {
        }
    }
}
