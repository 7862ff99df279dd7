// Stands in for the host's OperationFailureException: an error that becomes an error reply.
package org.fenlario.header.errorcode;

public class OperationFailureException extends RuntimeException {
    private final ErrorCode errorCode;

    public OperationFailureException(ErrorCode errorCode) {
        super(errorCode.toString());
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
