package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunReply;

/**
 * A wait that runs out of time is not an error: finished stays false and progress holds the last
 * percentage seen.
 */
public class WaitEbsSnapshotReply extends ProcessAliyunReply {
    private boolean finished;
    private int progress;

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
