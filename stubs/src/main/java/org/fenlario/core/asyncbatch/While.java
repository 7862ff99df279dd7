// Stands in for the host's While: all() runs the items at once, each() one after another; the done completion runs once every item is done or one called allDone().
package org.fenlario.core.asyncbatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;

public class While<T> {
    private final List<T> items;
    private BiConsumer<T, WhileCompletion> body;
    private boolean parallel;
    private final ErrorCodeList errors = new ErrorCodeList();
    private final AtomicBoolean finished = new AtomicBoolean();

    public While(Collection<T> items) {
        this.items = new ArrayList<>(items);
    }

    public While<T> all(BiConsumer<T, WhileCompletion> body) {
        this.body = body;
        parallel = true;
        return this;
    }

    public While<T> each(BiConsumer<T, WhileCompletion> body) {
        this.body = body;
        parallel = false;
        return this;
    }

    public void run(WhileDoneCompletion completion) {
        if (items.isEmpty()) {
            finish(completion);
        } else if (parallel) {
            AtomicInteger left = new AtomicInteger(items.size());
            for (T item : new ArrayList<>(items)) {
                body.accept(item, completion(() -> {
                    if (left.decrementAndGet() == 0) {
                        finish(completion);
                    }
                }, completion));
            }
        } else {
            runEach(0, completion);
        }
    }

    private void runEach(int index, WhileDoneCompletion completion) {
        if (index == items.size() || finished.get()) {
            finish(completion);
            return;
        }
        body.accept(items.get(index), completion(() -> runEach(index + 1, completion), completion));
    }

    private void finish(WhileDoneCompletion completion) {
        if (finished.compareAndSet(false, true)) {
            completion.done(errors);
        }
    }

    private WhileCompletion completion(Runnable next, WhileDoneCompletion done) {
        AtomicBoolean called = new AtomicBoolean();
        return new WhileCompletion() {
            @Override
            public void done() {
                if (called.compareAndSet(false, true)) {
                    next.run();
                }
            }

            @Override
            public void allDone() {
                if (called.compareAndSet(false, true)) {
                    finish(done);
                }
            }

            @Override
            public void addError(ErrorCode error) {
                synchronized (errors) {
                    errors.getCauses().add(error);
                }
            }
        };
    }
}
