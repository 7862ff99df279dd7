// Stands in for the host's AsyncBatchRunner: one item's work in a LoopAsyncBatch.
package org.fenlario.core.asyncbatch;

import org.fenlario.header.core.NoErrorCompletion;

public interface AsyncBatchRunner {
    void run(NoErrorCompletion completion);
}
