// Stands in for the host's system error codes.
package org.fenlario.header.errorcode;

public enum SysErrors {
    INTERNAL("SYS.1000"),
    OPERATION_ERROR("SYS.1006"),
    INVALID_ARGUMENT_ERROR("SYS.1007"),
    RESOURCE_NOT_FOUND("SYS.1008"),
    TIMEOUT("SYS.1001"),
    UNKNOWN_MESSAGE_ERROR("SYS.1003");

    private final String code;

    SysErrors(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
