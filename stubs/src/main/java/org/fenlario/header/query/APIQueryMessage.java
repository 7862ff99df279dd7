// Stands in for the host's APIQueryMessage, answered by the host's generic query over the inventory's VO.
package org.fenlario.header.query;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.header.message.APIMessage;

public abstract class APIQueryMessage extends APIMessage {
    private List<QueryCondition> conditions = new ArrayList<>();
    private Integer limit = 1000;
    private Integer start;
    private boolean count;
    private boolean replyWithCount;
    private String sortBy;
    private String sortDirection = "asc";

    public List<QueryCondition> getConditions() {
        return conditions;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getStart() {
        return start;
    }

    public boolean isCount() {
        return count;
    }

    public boolean isReplyWithCount() {
        return replyWithCount;
    }

    public String getSortBy() {
        return sortBy;
    }

    public String getSortDirection() {
        return sortDirection;
    }
}
