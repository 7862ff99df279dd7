// Stands in for the host's PingTracker: sends each tracked resource's ping message every ping interval (seconds) and hands the replies back.
package org.fenlario.core.tracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.Component;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public abstract class PingTracker implements Component {
    private static final CLogger logger = Utils.getLogger(PingTracker.class);
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "ping-tracker");
        t.setDaemon(true);
        return t;
    });

    @Autowired
    protected CloudBus bus;

    private final Set<String> tracked = ConcurrentHashMap.newKeySet();
    private ScheduledFuture<?> task;

    public abstract String getResourceName();

    public abstract NeedReplyMessage getPingMessage(String resourceUuid);

    public abstract int getPingInterval();

    public abstract int getParallelismDegree();

    public abstract void handleReply(String resourceUuid, MessageReply reply);

    protected void startHook() {
    }

    public void track(String resourceUuid) {
        tracked.add(resourceUuid);
    }

    public void track(Collection<String> resourceUuids) {
        tracked.addAll(resourceUuids);
    }

    public void untrack(String resourceUuid) {
        tracked.remove(resourceUuid);
    }

    public void untrackAll() {
        tracked.clear();
    }

    public synchronized void pingIntervalChanged() {
        schedule();
    }

    private synchronized void schedule() {
        if (task != null) {
            task.cancel(false);
        }
        long interval = getPingInterval();
        task = timer.scheduleAtFixedRate(this::pingAll, interval, interval, TimeUnit.SECONDS);
    }

    private void pingAll() {
        Semaphore slots = new Semaphore(Math.max(1, getParallelismDegree()));
        for (String uuid : new ArrayList<>(tracked)) {
            try {
                slots.acquire();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            NeedReplyMessage msg = getPingMessage(uuid);
            bus.send(msg, new CloudBusCallBack(msg) {
                @Override
                public void run(MessageReply reply) {
                    slots.release();
                    try {
                        handleReply(uuid, reply);
                    } catch (RuntimeException e) {
                        logger.warn(String.format("unhandled exception when tracking %s[uuid:%s]", getResourceName(), uuid), e);
                    }
                }
            });
        }
    }

    @Override
    public boolean start() {
        startHook();
        schedule();
        return true;
    }

    @Override
    public boolean stop() {
        if (task != null) {
            task.cancel(false);
        }
        return true;
    }
}
