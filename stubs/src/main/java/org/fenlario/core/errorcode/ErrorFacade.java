// Stands in for the host's ErrorFacade: an operation error made of several causes.
package org.fenlario.core.errorcode;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.errorcode.SysErrors;

public class ErrorFacade {
    public ErrorCode stringToOperationError(String details, List<ErrorCode> causes) {
        ErrorCodeList err = new ErrorCodeList();
        err.setCode(SysErrors.OPERATION_ERROR.toString());
        err.setDescription(SysErrors.OPERATION_ERROR.name());
        err.setDetails(details);
        err.setCauses(new ArrayList<>(causes));
        if (!causes.isEmpty()) {
            err.setCause(causes.get(0));
        }
        return err;
    }
}
