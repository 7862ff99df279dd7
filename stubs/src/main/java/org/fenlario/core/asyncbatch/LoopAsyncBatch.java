// Stands in for the host's LoopAsyncBatch: runs forEach(item) for every collected item at once, then done() once all have finished.
package org.fenlario.core.asyncbatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.errorcode.ErrorCode;

public abstract class LoopAsyncBatch<T> {
    public List<ErrorCode> errors = Collections.synchronizedList(new ArrayList<>());

    public LoopAsyncBatch() {
    }

    public LoopAsyncBatch(AsyncBackup one, AsyncBackup... others) {
    }

    protected abstract Collection<T> collect();

    protected abstract AsyncBatchRunner forEach(T item);

    protected abstract void done();

    public void start() {
        List<T> items = new ArrayList<>(collect());
        if (items.isEmpty()) {
            done();
            return;
        }
        AtomicInteger left = new AtomicInteger(items.size());
        for (T item : items) {
            forEach(item).run(new NoErrorCompletion() {
                private boolean called;

                @Override
                public synchronized void done() {
                    if (!called) {
                        called = true;
                        if (left.decrementAndGet() == 0) {
                            LoopAsyncBatch.this.done();
                        }
                    }
                }
            });
        }
    }
}
