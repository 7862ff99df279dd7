// Stands in for the host's TimeBasedGarbageCollector: a job, named by NAME, that runs triggerNow after the interval and again after each failure, until it succeeds or is cancelled; kept in memory.
package org.fenlario.core.gc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;
import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;

@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public abstract class TimeBasedGarbageCollector {
    private static final CLogger logger = Utils.getLogger(TimeBasedGarbageCollector.class);
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "gc");
        t.setDaemon(true);
        return t;
    });
    /** the jobs waiting for their next run, by name */
    private static final Map<String, TimeBasedGarbageCollector> pending = new ConcurrentHashMap<>();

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

    /** Submits the job unless one of the same name is waiting already. */
    public void deduplicateSubmit(long interval, TimeUnit unit) {
        if (pending.putIfAbsent(NAME, this) != null) {
            logger.debug(String.format("gc job[%s] is waiting already", NAME));
            return;
        }
        schedule(interval, unit);
    }

    private void schedule(long interval, TimeUnit unit) {
        timer.schedule(() -> triggerNow(new GCCompletion() {
            @Override
            public void success() {
                pending.remove(NAME);
                logger.debug(String.format("gc job[%s] is done", NAME));
            }

            @Override
            public void fail(ErrorCode errorCode) {
                logger.debug(String.format("gc job[%s] failed, %s; it runs again later", NAME, errorCode));
                schedule(interval, unit);
            }

            @Override
            public void cancel() {
                pending.remove(NAME);
                logger.debug(String.format("gc job[%s] is cancelled", NAME));
            }
        }), interval, unit);
    }

    /** Whether a job of that name is waiting for its next run. */
    public static boolean isPending(String name) {
        return pending.containsKey(name);
    }
}
