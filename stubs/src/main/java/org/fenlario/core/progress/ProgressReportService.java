// Stands in for the host's ProgressReportService: the progress of the running task, kept per thread and logged.
package org.fenlario.core.progress;

import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class ProgressReportService {
    private static final CLogger logger = Utils.getLogger(ProgressReportService.class);
    private static final ThreadLocal<TaskProgressRange> stage = ThreadLocal.withInitial(() -> new TaskProgressRange(0, 100));

    /** The part of the whole task the current step runs in. */
    public static TaskProgressRange getTaskStage() {
        return stage.get();
    }

    /** The part "a-b" (percent) of the parent range, which becomes the current one. */
    public static TaskProgressRange markTaskStage(TaskProgressRange parent, String part) {
        String[] ab = part.split("-");
        int span = parent.getEnd() - parent.getStart();
        TaskProgressRange ret = new TaskProgressRange(parent.getStart() + span * Integer.parseInt(ab[0]) / 100,
                parent.getStart() + span * Integer.parseInt(ab[1]) / 100);
        stage.set(ret);
        return ret;
    }

    public static void reportProgress(String percent) {
        logger.debug(String.format("task progress: %s%%", percent));
    }
}
