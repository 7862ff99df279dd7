// Stands in for the host's TimeBasedGarbageCollector: a job that runs triggerNow after an interval, again after each failure, until it succeeds or cancels; one job per NAME at a time (kept in memory).
package org.fenlario.core.gc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;

import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public abstract class TimeBasedGarbageCollector {
    private static final CLogger logger = Utils.getLogger(TimeBasedGarbageCollector.class);
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "gc-timer");
        t.setDaemon(true);
        return t;
    });
    private static final Map<String, TimeBasedGarbageCollector> jobs = new ConcurrentHashMap<>();

    @Autowired
    protected DatabaseFacade dbf;
    @Autowired
    protected CloudBus bus;

    public String NAME;

    protected TimeBasedGarbageCollector() {
        // Spring @Configurable(preConstruction = true) injection, as woven into the host's class
        if (AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
                    .ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
        }
    }

    protected abstract void triggerNow(GCCompletion completion);

    /**
     * Submits the job unless a job of the same NAME is pending.
     */
    public void deduplicateSubmit(Long interval, TimeUnit unit) {
        if (jobs.putIfAbsent(NAME, this) != null) {
            logger.debug(String.format("gc job[%s] is already pending", NAME));
            return;
        }
        schedule(interval, unit);
    }

    private void schedule(Long interval, TimeUnit unit) {
        timer.schedule(() -> triggerNow(new GCCompletion() {
            @Override
            public void success() {
                jobs.remove(NAME, TimeBasedGarbageCollector.this);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                logger.warn(String.format("gc job[%s] failed, runs again in %s %s: %s", NAME, interval, unit, errorCode));
                schedule(interval, unit);
            }

            @Override
            public void cancel() {
                jobs.remove(NAME, TimeBasedGarbageCollector.this);
            }
        }), interval, unit);
    }
}
