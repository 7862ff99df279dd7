// Stands in for the host's Platform: uuids and error codes.
package org.fenlario.core;

import java.util.UUID;

import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.SysErrors;

public class Platform {
    public static String getUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static ErrorCode err(Enum<?> code, String fmt, Object... args) {
        String details = args == null || args.length == 0 ? fmt : String.format(fmt, args);
        return new ErrorCode(code.toString(), code.name(), details);
    }

    public static ErrorCode operr(String fmt, Object... args) {
        return err(SysErrors.OPERATION_ERROR, fmt, args);
    }

    public static ErrorCode argerr(String fmt, Object... args) {
        return err(SysErrors.INVALID_ARGUMENT_ERROR, fmt, args);
    }

    public static ErrorCode inerr(String fmt, Object... args) {
        return err(SysErrors.INTERNAL, fmt, args);
    }

    public static ErrorCode operr(ErrorCode cause, String fmt, Object... args) {
        ErrorCode err = operr(fmt, args);
        err.setCause(cause);
        return err;
    }
}
