// Stands in for the host's ErrorCodeList: an error made of several causes.
package org.fenlario.header.errorcode;

import java.util.ArrayList;
import java.util.List;

public class ErrorCodeList extends ErrorCode {
    private List<ErrorCode> causes = new ArrayList<>();

    public List<ErrorCode> getCauses() {
        return causes;
    }

    public void setCauses(List<ErrorCode> causes) {
        this.causes = causes;
    }

    public ErrorCodeList causedBy(List<ErrorCode> causes) {
        setCauses(causes);
        return this;
    }
}
