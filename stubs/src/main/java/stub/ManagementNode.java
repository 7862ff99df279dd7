// Stands in for the host's management node: boots the host stand-in with the plug-in's beans and runs one command a line.
package stub;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java.lang.reflect.Field;

import javax.persistence.EntityManagerFactory;
import javax.persistence.metamodel.EntityType;

import com.aliyuncs.profile.DefaultProfile;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.beans.factory.config.BeanDefinition;

import org.fenlario.core.GlobalProperty;
import org.fenlario.core.GlobalPropertyDefinition;
import org.fenlario.core.apimediator.ApiGateway;
import org.fenlario.core.cascade.CascadeFacade;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.EventFacade;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.AbstractService;
import org.fenlario.header.Component;
import org.fenlario.header.managementnode.ManagementNodeReadyExtensionPoint;
import org.fenlario.header.core.FutureCompletion;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.hybrid.core.HybridCascadeAction;
import stub.server.KvmAgentServer;
import stub.server.NasApiServer;
import stub.server.OceanApiServer;

public class ManagementNode implements AutoCloseable {
    private final ClassPathXmlApplicationContext context;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Class<?>> messages = new HashMap<>();
    private final Map<String, Class<?>> entities = new HashMap<>();

    public ManagementNode() throws Exception {
        loadGlobalProperties();
        for (String region : System.getProperty("nas.server.regions", "cn-hangzhou,cn-shanghai").split(",")) {
            DefaultProfile.addEndpoint(region.trim(), "NAS", "127.0.0.1:" + Integer.getInteger("nas.server.port", 18081));
        }
        context = new ClassPathXmlApplicationContext("classpath:hostStub.xml", "classpath*:springConfigXml/*.xml");
        CloudBus bus = context.getBean(CloudBus.class);
        for (AbstractService service : context.getBeansOfType(AbstractService.class).values()) {
            bus.registerService(service);
        }
        for (AbstractService service : context.getBeansOfType(AbstractService.class).values()) {
            service.start();
        }
        for (Component component : context.getBeansOfType(Component.class).values()) {
            if (!(component instanceof AbstractService)) {
                component.start();
            }
        }
        for (ManagementNodeReadyExtensionPoint ext : context.getBeansOfType(ManagementNodeReadyExtensionPoint.class).values()) {
            ext.managementNodeReady();
        }
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
        scanner.addIncludeFilter(new AssignableTypeFilter(Message.class));
        for (BeanDefinition def : scanner.findCandidateComponents("org.fenlario")) {
            Class<?> c = Class.forName(def.getBeanClassName());
            messages.put(c.getSimpleName(), c);
        }
        for (EntityType<?> e : context.getBean(EntityManagerFactory.class).getMetamodel().getEntities()) {
            entities.put(e.getJavaType().getSimpleName(), e.getJavaType());
        }
    }

    /**
     * Fills the static @GlobalProperty fields of every @GlobalPropertyDefinition class from the system
     * property of the same name, else from the default.
     */
    private static void loadGlobalProperties() throws Exception {
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
        scanner.addIncludeFilter(new AnnotationTypeFilter(GlobalPropertyDefinition.class));
        for (BeanDefinition def : scanner.findCandidateComponents("org.fenlario")) {
            for (Field f : Class.forName(def.getBeanClassName()).getDeclaredFields()) {
                GlobalProperty p = f.getAnnotation(GlobalProperty.class);
                if (p != null) {
                    f.setAccessible(true);
                    f.set(null, System.getProperty(p.name(), p.defaultValue()));
                }
            }
        }
    }

    public <T> T getBean(Class<T> clazz) {
        return context.getBean(clazz);
    }

    /**
     * Runs one command: "MessageClass {json}" sends the message and waits for its reply or event;
     * "persist VOClass {json}" writes a host row; "fire path DataClass {json}" fires a canonical
     * event. Answers with one JSON line. A message that is not an API message goes to the service in
     * its "serviceId" field, or to the one the service config names for it.
     */
    public String execute(String line) {
        String[] parts = line.trim().split("\\s+", 2);
        String json = parts.length > 1 ? parts[1] : "{}";
        Object result;
        if (parts[0].equals("persist")) {
            String[] vo = json.split("\\s+", 2);
            Class<?> voClass = entities.get(vo[0]);
            if (voClass == null) {
                return error("unknown VO class " + vo[0]);
            }
            result = getBean(DatabaseFacade.class).persistAndRefresh(gson.fromJson(vo.length > 1 ? vo[1] : "{}", voClass));
        } else if (parts[0].equals("cascade")) {
            return cascade(json);
        } else if (parts[0].equals("fire")) {
            String[] evt = json.split("\\s+", 3);
            try {
                getBean(EventFacade.class).fire(evt[0], gson.fromJson(evt.length > 2 ? evt[2] : "{}", Class.forName(evt[1])));
            } catch (ClassNotFoundException e) {
                return error("unknown event data class " + evt[1]);
            }
            JsonObject out = new JsonObject();
            out.addProperty("fired", evt[0]);
            return gson.toJson(out);
        } else {
            Class<?> msgClass = messages.get(parts[0]);
            if (msgClass == null) {
                return error("unknown message " + parts[0]);
            }
            Message msg = (Message) gson.fromJson(json, msgClass);
            if (msg instanceof APIMessage) {
                result = getBean(ApiGateway.class).call((APIMessage) msg);
            } else {
                if (msg.getServiceId() == null) {
                    msg.setServiceId(getBean(ApiGateway.class).serviceOf(msg));
                }
                result = getBean(CloudBus.class).sendAndWait(msg);
            }
        }
        JsonObject out = new JsonObject();
        out.add(result.getClass().getSimpleName(), gson.toJsonTree(result));
        return gson.toJson(out);
    }

    /**
     * "cascade code issuer ContextClass [json]": runs a cascade action (for example deletion.delete)
     * issued by the resource named issuer, with a list of ContextClass objects as its context and the
     * admin session, and waits for it.
     */
    private String cascade(String args) {
        String[] a = args.split("\\s+", 4);
        List<Object> ctx = new ArrayList<>();
        try {
            Class<?> ctxClass = Class.forName(a[2]);
            for (JsonElement e : JsonParser.parseString(a.length > 3 ? a[3] : "[]").getAsJsonArray()) {
                ctx.add(gson.fromJson(e, ctxClass));
            }
        } catch (ClassNotFoundException e) {
            return error("unknown context class " + a[2]);
        }
        HybridCascadeAction action = new HybridCascadeAction();
        action.setActionCode(a[0]).setParentIssuer(a[1]).setParentIssuerContext(ctx);
        action.setSession(ApiGateway.adminSession());
        FutureCompletion completion = new FutureCompletion();
        getBean(CascadeFacade.class).asyncCascade(action, completion);
        completion.await();
        JsonObject out = new JsonObject();
        out.addProperty("cascade", a[0]);
        out.addProperty("success", completion.isSuccess());
        if (!completion.isSuccess()) {
            out.add("error", gson.toJsonTree(completion.getErrorCode()));
        }
        return gson.toJson(out);
    }

    private String error(String text) {
        JsonObject out = new JsonObject();
        out.addProperty("error", text);
        return gson.toJson(out);
    }

    @Override
    public void close() {
        context.close();
    }

    /**
     * Starts the NAS and Ocean API stand-in servers and the KVM agent stand-in on their configured ports (unless
     * stub.servers=false), then the management node.
     */
    public static void main(String[] args) throws Exception {
        NasApiServer nas = null;
        OceanApiServer ocean = null;
        KvmAgentServer kvm = null;
        if (Boolean.parseBoolean(System.getProperty("stub.servers", "true"))) {
            nas = NasApiServer.fromSettings();
            nas.start();
            ocean = OceanApiServer.fromSettings();
            ocean.start();
            kvm = KvmAgentServer.fromSettings();
            kvm.start();
        }
        try (ManagementNode node = new ManagementNode();
             BufferedReader in = new BufferedReader(args.length > 0 ? new FileReader(args[0]) : new InputStreamReader(System.in))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                if (!line.isBlank() && !line.trim().startsWith("#")) {
                    String answer;
                    try {
                        answer = node.execute(line);
                    } catch (RuntimeException e) {
                        answer = node.error(String.valueOf(e));
                    }
                    System.out.println(answer);
                    System.out.flush();
                }
            }
        } finally {
            if (nas != null) {
                nas.stop();
                ocean.stop();
                kvm.stop();
            }
        }
    }
}
