// Stands in for the host's API mediator: admin session, @APIParam checks, interceptors, then the service or the generic query.
package org.fenlario.core.apimediator;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Properties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.apimediator.ApiMessageInterceptionException;
import org.fenlario.header.apimediator.ApiMessageInterceptor;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.message.APIReply;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.message.OverriddenApiParam;
import org.fenlario.header.message.OverriddenApiParams;
import org.fenlario.header.query.APIQueryMessage;
import org.fenlario.header.rest.RestRequest;

public class ApiGateway {
    public static final String ADMIN_ACCOUNT_UUID = "36c27e8ff05c4780bf6d2fa65700f22e";

    @Autowired
    private CloudBus bus;
    @Autowired
    private PluginRegistry pluginRgty;
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private QueryFacade query;
    private final Properties routes = new Properties();

    /**
     * Reads the service each API message goes to from every serviceConfig/*.properties resource
     * (message class name = service id).
     */
    public void loadRoutes() throws Exception {
        for (Resource r : new PathMatchingResourcePatternResolver().getResources("classpath*:serviceConfig/*.properties")) {
            routes.load(r.getInputStream());
        }
    }

    public String serviceOf(Message msg) {
        return routes.getProperty(msg.getClass().getName());
    }

    public static SessionInventory adminSession() {
        SessionInventory session = new SessionInventory();
        session.setUuid(Platform.getUuid());
        session.setAccountUuid(ADMIN_ACCOUNT_UUID);
        session.setUserUuid(ADMIN_ACCOUNT_UUID);
        return session;
    }

    public Message call(APIMessage msg) {
        if (msg.getSession() == null) {
            msg.setSession(adminSession());
        }
        try {
            checkParams(msg);
            for (ApiMessageInterceptor interceptor : pluginRgty.getExtensionList(ApiMessageInterceptor.class)) {
                msg = interceptor.intercept(msg);
            }
        } catch (ApiMessageInterceptionException e) {
            return errorAnswer(msg, e.getError());
        }
        if (msg instanceof APIQueryMessage) {
            return query.query((APIQueryMessage) msg);
        }
        String serviceId = serviceOf(msg);
        if (serviceId == null) {
            return errorAnswer(msg, Platform.operr("no service for API message[%s]", msg.getClass().getName()));
        }
        bus.makeLocalServiceId(msg, serviceId);
        Message answer = bus.sendAndWait(msg);
        if (answer instanceof MessageReply && !(answer instanceof APIReply) && !((MessageReply) answer).isSuccess()) {
            return errorAnswer(msg, ((MessageReply) answer).getError());
        }
        return answer;
    }

    /**
     * The message's answer (its event, else its reply) carrying the error.
     */
    public static Message errorAnswer(APIMessage msg, ErrorCode error) {
        RestRequest rest = msg.getClass().getAnnotation(RestRequest.class);
        try {
            Object answer = rest.responseClass().getConstructor().newInstance();
            if (answer instanceof APIEvent) {
                ((APIEvent) answer).setApiId(msg.getId());
                ((APIEvent) answer).setError(error);
            } else {
                ((MessageReply) answer).setError(error);
            }
            return (Message) answer;
        } catch (ReflectiveOperationException | NullPointerException e) {
            APIReply reply = new APIReply();
            reply.setError(error);
            return reply;
        }
    }

    private void checkParams(APIMessage msg) {
        for (Class<?> c = msg.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                APIParam param = overridden(msg.getClass(), f);
                if (param == null) {
                    continue;
                }
                f.setAccessible(true);
                Object value;
                try {
                    value = f.get(msg);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                checkParam(f.getName(), param, value);
            }
        }
    }

    private void checkParam(String name, APIParam param, Object value) {
        if (value == null) {
            if (param.required()) {
                throw new ApiMessageInterceptionException(Platform.argerr("missing mandatory field[%s]", name));
            }
            return;
        }
        if (value instanceof String) {
            String s = (String) value;
            if (!param.emptyString() && s.trim().isEmpty()) {
                throw new ApiMessageInterceptionException(Platform.argerr("field[%s] cannot be an empty string", name));
            }
            if (param.maxLength() != Integer.MIN_VALUE && s.length() > param.maxLength()) {
                throw new ApiMessageInterceptionException(Platform.argerr("field[%s] exceeds the max length of %s chars", name, param.maxLength()));
            }
            if (param.validValues().length > 0 && !Arrays.asList(param.validValues()).contains(s)) {
                throw new ApiMessageInterceptionException(Platform.argerr("valid value for field[%s] are %s, but %s found", name, Arrays.toString(param.validValues()), s));
            }
        }
        if (value instanceof Number && param.numberRange().length == 2) {
            long v = ((Number) value).longValue();
            if (v < param.numberRange()[0] || v > param.numberRange()[1]) {
                throw new ApiMessageInterceptionException(Platform.argerr("field[%s] must be in range of %s, but %s found", name, Arrays.toString(param.numberRange()), v));
            }
        }
        if (param.resourceType() != Object.class) {
            long n = dbf.inTransaction(() -> dbf.getEntityManager().createQuery(String.format("select count(e) from %s e where e.uuid = :uuid",
                    param.resourceType().getName()), Long.class).setParameter("uuid", value).getSingleResult());
            if (n == 0) {
                throw new ApiMessageInterceptionException(Platform.argerr("invalid field[%s], resource[uuid:%s, type:%s] not found",
                        name, value, param.resourceType().getSimpleName()));
            }
        }
    }

    /**
     * The field's @APIParam, unless the message class overrides it with @OverriddenApiParams.
     */
    private static APIParam overridden(Class<?> msgClass, Field f) {
        OverriddenApiParams overrides = msgClass.getAnnotation(OverriddenApiParams.class);
        if (overrides != null) {
            for (OverriddenApiParam o : overrides.value()) {
                if (o.field().equals(f.getName())) {
                    return o.param();
                }
            }
        }
        return f.getAnnotation(APIParam.class);
    }
}
