// Stands in for the host's CloudBus: in-process delivery to services registered by id, replies and events matched to the waiting sender; a reply callback that throws has its backups answered.
package org.fenlario.core.cloudbus;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.AbstractService;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.errorcode.SysErrors;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class CloudBus {
    private static final CLogger logger = Utils.getLogger(CloudBus.class);
    private final Map<String, AbstractService> services = new ConcurrentHashMap<>();
    private final Map<String, Consumer<Message>> waiting = new ConcurrentHashMap<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cloudbus");
        t.setDaemon(true);
        return t;
    });

    public void registerService(AbstractService service) {
        if (services.putIfAbsent(service.getId(), service) != null) {
            throw new IllegalStateException("duplicate service id " + service.getId());
        }
    }

    public String makeLocalServiceId(String serviceId) {
        return serviceId;
    }

    public void makeLocalServiceId(Message msg, String serviceId) {
        msg.setServiceId(serviceId);
    }

    public void makeTargetServiceIdByResourceUuid(Message msg, String serviceId, String resourceUuid) {
        msg.setServiceId(serviceId);
    }

    public void send(Message msg) {
        deliver(msg);
    }

    public void send(Message msg, CloudBusCallBack callback) {
        expect(msg, reply -> AsyncBackupAspect.guarded(callback, () -> callback.run((MessageReply) reply)));
        deliver(msg);
    }

    public MessageReply call(NeedReplyMessage msg) {
        return (MessageReply) sendAndWait(msg);
    }

    /**
     * Sends a message and waits for its reply, or for the event published with its id.
     */
    public Message sendAndWait(Message msg) {
        CompletableFuture<Message> future = new CompletableFuture<>();
        expect(msg, future::complete);
        deliver(msg);
        return future.join();
    }

    public void reply(Message request, MessageReply reply) {
        complete(request.getId(), reply);
    }

    public void publish(APIEvent event) {
        complete(event.getApiId(), event);
    }

    public void dealWithUnknownMessage(Message msg) {
        replyError(msg, Platform.err(SysErrors.UNKNOWN_MESSAGE_ERROR, "unknown message[%s]", msg.getClass().getName()));
    }

    public void replyError(Message msg, ErrorCode error) {
        MessageReply reply = new MessageReply();
        reply.setError(error);
        complete(msg.getId(), reply);
    }

    private void expect(Message msg, Consumer<Message> receiver) {
        waiting.put(msg.getId(), receiver);
        if (msg instanceof NeedReplyMessage && ((NeedReplyMessage) msg).getTimeout() > 0) {
            long timeout = ((NeedReplyMessage) msg).getTimeout();
            CompletableFuture.delayedExecutor(timeout, TimeUnit.MILLISECONDS, pool).execute(() -> replyError(msg,
                    Platform.err(SysErrors.TIMEOUT, "message[%s] timeout after %s ms", msg.getClass().getName(), timeout)));
        }
    }

    private void complete(String id, Message answer) {
        Consumer<Message> receiver = id == null ? null : waiting.remove(id);
        if (receiver != null) {
            pool.execute(() -> receiver.accept(answer));
        }
    }

    private void deliver(Message msg) {
        AbstractService service = msg.getServiceId() == null ? null : services.get(msg.getServiceId());
        if (service == null) {
            replyError(msg, Platform.operr("no service[%s] for message[%s]", msg.getServiceId(), msg.getClass().getName()));
            return;
        }
        pool.execute(() -> {
            try {
                service.handleMessage(msg);
            } catch (OperationFailureException e) {
                replyError(msg, e.getErrorCode());
            } catch (Throwable t) {
                logger.warn(String.format("unhandled exception on message[%s]", msg.getClass().getName()), t);
                replyError(msg, Platform.inerr("%s", String.valueOf(t)));
            }
        });
    }

    /**
     * Sends every message and runs the callback once all have answered, with the replies in the
     * order of the messages.
     */
    public void send(java.util.List<? extends NeedReplyMessage> msgs, CloudBusListCallBack callback) {
        if (msgs.isEmpty()) {
            pool.execute(() -> AsyncBackupAspect.guarded(callback, () -> callback.run(new java.util.ArrayList<>())));
            return;
        }
        MessageReply[] replies = new MessageReply[msgs.size()];
        java.util.concurrent.atomic.AtomicInteger left = new java.util.concurrent.atomic.AtomicInteger(msgs.size());
        for (int i = 0; i < msgs.size(); i++) {
            int index = i;
            expect(msgs.get(i), reply -> {
                replies[index] = (MessageReply) reply;
                if (left.decrementAndGet() == 0) {
                    AsyncBackupAspect.guarded(callback, () -> callback.run(java.util.Arrays.asList(replies)));
                }
            });
            deliver(msgs.get(i));
        }
    }
}
