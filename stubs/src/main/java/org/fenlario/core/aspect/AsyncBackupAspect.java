// Stands in for the host's AsyncBackupAspect (woven around completions, callbacks, flow handlers and chain tasks): runs the body; if it throws, answers the AsyncBackups it was made with.
package org.fenlario.core.aspect;

import java.util.Comparator;
import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.Platform;
import org.fenlario.core.apimediator.ApiGateway;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.core.AsyncBackupHolder;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class AsyncBackupAspect {
    private static final CLogger logger = Utils.getLogger(AsyncBackupAspect.class);
    private static final AsyncBackupAspect INSTANCE = new AsyncBackupAspect();
    @Autowired
    private CloudBus bus;

    public static AsyncBackupAspect aspectOf() {
        return INSTANCE;
    }

    private static Object proceed(AroundClosure closure) {
        try {
            return closure.run(closure.getState());
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    private static Object answering(Object target, AroundClosure closure) {
        Object[] result = new Object[1];
        guarded(target, () -> result[0] = proceed(closure));
        return result[0];
    }

    /**
     * Runs body; if it throws, answers the backups of target, or throws on when it has none.
     */
    public static void guarded(Object target, Runnable body) {
        try {
            body.run();
        } catch (RuntimeException | Error e) {
            if (!answer(target, e)) {
                throw e;
            }
        }
    }

    /**
     * Answers the backups of target with the error of t; false when it has none.
     */
    public static boolean answer(Object target, Throwable t) {
        return target instanceof AsyncBackupHolder
                && answerEach(((AsyncBackupHolder) target).getBackups(), t, target.getClass().getName());
    }

    /**
     * Answers each backup with the error of t, once: a completion or flow trigger fails, a chain
     * moves on, then a message gets an error reply (an API message its event), unless a completion
     * answered it first. A backup already answered is left alone: the bus drops a second reply, a
     * woven completion runs its first call only. False when none could be answered.
     */
    public static boolean answerEach(List<?> backups, Throwable t, Object where) {
        ErrorCode err = t instanceof OperationFailureException ? ((OperationFailureException) t).getErrorCode()
                : Platform.inerr("%s", String.valueOf(t));
        boolean answered = false;
        for (Object backup : backups.stream().sorted(Comparator.comparing(b -> b instanceof Message)).toArray()) {
            try {
                answered |= INSTANCE.answer(backup, err);
            } catch (RuntimeException e) {
                logger.warn(String.format("unable to answer %s", backup.getClass().getName()), e);
            }
        }
        if (answered) {
            logger.warn(String.format("unhandled exception in %s, its backups are answered", where), t);
        }
        return answered;
    }

    private boolean answer(Object backup, ErrorCode err) {
        if (backup instanceof APIMessage) {
            Message answer = ApiGateway.errorAnswer((APIMessage) backup, err);
            if (answer instanceof APIEvent) {
                bus.publish((APIEvent) answer);
            } else {
                bus.reply((Message) backup, (MessageReply) answer);
            }
        } else if (backup instanceof NeedReplyMessage) {
            bus.replyError((Message) backup, err);
        } else if (backup instanceof Completion) {
            ((Completion) backup).fail(err);
        } else if (backup instanceof ReturnValueCompletion) {
            ((ReturnValueCompletion<?>) backup).fail(err);
        } else if (backup instanceof NoErrorCompletion) {
            ((NoErrorCompletion) backup).done();
        } else if (backup instanceof FlowTrigger) {
            ((FlowTrigger) backup).fail(err);
        } else if (backup instanceof FlowRollback) {
            ((FlowRollback) backup).rollback();
        } else if (backup instanceof SyncTaskChain) {
            ((SyncTaskChain) backup).next();
        } else {
            return false;
        }
        return true;
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(Object target, AroundClosure closure) {
        return answering(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(Object target, AroundClosure closure) {
        return answering(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(Object target, AroundClosure closure) {
        return answering(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(Object target, AroundClosure closure) {
        return answering(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$5$dec27836(Object target, AroundClosure closure) {
        return answering(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(Object target, AroundClosure closure) {
        return answering(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(Object target, AroundClosure closure) {
        return answering(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$11$37d05202(Object target, AroundClosure closure) {
        return answering(target, closure);
    }

    /**
     * A chain task's run: ThreadFacade answers the task's backups and moves its chain on.
     */
    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(Object target, AroundClosure closure) {
        return proceed(closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(Object target, AroundClosure closure) {
        return answering(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(Object target, AroundClosure closure) {
        return answering(target, closure);
    }

    static Object run(AroundClosure closure) {
        return proceed(closure);
    }
}
