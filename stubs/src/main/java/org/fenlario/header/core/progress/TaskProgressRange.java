// Stands in for the host's TaskProgressRange: a part of a task's progress, in percent.
package org.fenlario.header.core.progress;

public class TaskProgressRange {
    private Integer start;
    private Integer end;

    public TaskProgressRange(Integer start, Integer end) {
        this.start = start;
        this.end = end;
    }

    public Integer getStart() {
        return start;
    }

    public Integer getEnd() {
        return end;
    }
}
