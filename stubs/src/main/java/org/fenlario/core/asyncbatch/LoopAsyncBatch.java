// Stands in for the host's LoopAsyncBatch: runs one runner per collected item at once, then done() when all have finished.
package org.fenlario.core.asyncbatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.errorcode.ErrorCode;

public abstract class LoopAsyncBatch<T> implements AsyncBackup {
    // public here: the plug-in's decompiled runners are top-level classes in another package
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
            AtomicBoolean called = new AtomicBoolean();
            forEach(item).run(new NoErrorCompletion() {
                @Override
                public void done() {
                    if (called.compareAndSet(false, true) && left.decrementAndGet() == 0) {
                        LoopAsyncBatch.this.done();
                    }
                }
            });
        }
    }
}
