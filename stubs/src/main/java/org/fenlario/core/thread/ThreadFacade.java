// Stands in for the host's ThreadFacade: chain tasks of one sync signature run one at a time; a task that throws has its backups answered.
package org.fenlario.core.thread;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class ThreadFacade {
    private static final CLogger logger = Utils.getLogger(ThreadFacade.class);
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "thdf");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, ArrayDeque<ChainTask>> queues = new HashMap<>();

    public ExecutorService getPool() {
        return pool;
    }

    /**
     * The signature is read once, when the task is submitted; the task stays in that queue.
     */
    public void chainSubmit(ChainTask task) {
        String signature = task.getSyncSignature();
        synchronized (queues) {
            ArrayDeque<ChainTask> queue = queues.get(signature);
            if (queue != null) {
                queue.add(task);
                return;
            }
            queues.put(signature, new ArrayDeque<>());
        }
        runTask(task, signature);
    }

    private void runTask(ChainTask task, String signature) {
        AtomicBoolean released = new AtomicBoolean();
        SyncTaskChain chain = () -> {
            if (released.compareAndSet(false, true)) {
                next(signature);
            }
        };
        pool.execute(() -> {
            try {
                task.run(chain);
            } catch (Throwable t) {
                if (!AsyncBackupAspect.answer(task, t)) {
                    logger.warn(String.format("chain task[%s] failed", task.getName()), t);
                }
                chain.next();
            }
        });
    }

    private void next(String signature) {
        ChainTask task;
        synchronized (queues) {
            task = queues.get(signature).poll();
            if (task == null) {
                queues.remove(signature);
                return;
            }
        }
        runTask(task, signature);
    }
}
