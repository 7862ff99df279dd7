// Stands in for the Aliyun NAS API server: answers the RPC requests the NAS SDK sends, from in-memory state.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Answers GET {@code /?Action=...} requests signed RPC style (HMAC-SHA1) with the JSON
 * shapes the aliyun-java-sdk-nas 3.2.0 unmarshallers read. Errors use the SDK's error form
 * {@code {"RequestId","HostId","Code","Message"}} with HTTP 400 or 404.
 */
public class NasApiServer {
    static final String DEFAULT_GROUP = "DEFAULT_VPC_GROUP_NAME";

    private final int port;
    private final String accessKeyId;
    private final String accessKeySecret;
    private final List<String> regions;
    // The SDK's JSON reader does not decode backslash-u escapes, so Gson must not escape '&', '=', '<' etc.
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    /** The server started last in this process, which the host stand-in asks about mount domains. */
    private static volatile NasApiServer running;

    private final Map<String, FileSystem> fileSystems = new LinkedHashMap<>();
    // region -> group name -> group
    private final Map<String, Map<String, AccessGroup>> groups = new LinkedHashMap<>();

    static final class FileSystem {
        String id, protocolType, storageType, description, createTime, regionId;
        final Map<String, MountTarget> mountTargets = new LinkedHashMap<>();
    }

    static final class MountTarget {
        String domain, networkType, vpcId, vSwitchId, accessGroup, status;
    }

    static final class AccessGroup {
        String name, type, description;
        int nextRuleId = 1;
        final Map<String, Rule> rules = new LinkedHashMap<>();
    }

    static final class Rule {
        String id, sourceCidrIp, rwAccess, userAccess;
        int priority;
    }

    static final class NasError extends RuntimeException {
        final int status;
        final String code;
        NasError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public NasApiServer(int port, String accessKeyId, String accessKeySecret) {
        this.port = port;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.regions = Arrays.stream(System.getProperty("nas.server.regions", "cn-hangzhou,cn-shanghai").split(","))
                .map(String::trim).filter(r -> !r.isEmpty()).collect(Collectors.toList());
    }

    /** The access groups of a region, which starts with its default group. */
    private Map<String, AccessGroup> groups(String regionId) {
        return groups.computeIfAbsent(regionId, r -> {
            AccessGroup g = new AccessGroup();
            g.name = DEFAULT_GROUP;
            g.type = "Vpc";
            g.description = "";
            addRule(g, "0.0.0.0/0", "RDWR", "no_squash", 1);
            Map<String, AccessGroup> m = new LinkedHashMap<>();
            m.put(g.name, g);
            return m;
        });
    }

    public void start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        server.createContext("/", this::handle);
        server.start();
        running = this;
    }

    /**
     * Whether the NAS server of this process holds an Active mount target of this domain, as a host
     * that mounts it finds (the host stand-in's CheckMountDomainMsg).
     */
    public static boolean isActiveMountDomain(String domain) {
        NasApiServer s = running;
        if (s == null) {
            return false;
        }
        synchronized (s) {
            for (FileSystem fs : s.fileSystems.values()) {
                MountTarget mt = fs.mountTargets.get(domain);
                if (mt != null && "Active".equals(mt.status)) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getPort() {
        return server == null ? port : server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static NasApiServer fromSettings() {
        return new NasApiServer(Integer.getInteger("nas.server.port", 18081),
                System.getProperty("nas.server.accessKeyId", "testKeyId"),
                System.getProperty("nas.server.accessKeySecret", "testKeySecret"));
    }

    public static void main(String[] a) {
        NasApiServer s = fromSettings();
        s.start();
        System.out.println("NAS API server listening on 127.0.0.1:" + s.getPort());
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> out = map("RequestId", UUID.randomUUID().toString().toUpperCase());
        int status = 200;
        try {
            Map<String, String> p = parse(ex.getRequestURI().getRawQuery());
            checkSignature(ex.getRequestMethod(), p);
            synchronized (this) {
                out.putAll(dispatch(p));
            }
        } catch (NasError e) {
            status = e.status;
            out.put("HostId", ex.getRequestHeaders().getFirst("Host"));
            out.put("Code", e.code);
            out.put("Message", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out.put("HostId", ex.getRequestHeaders().getFirst("Host"));
            out.put("Code", "InternalError");
            out.put("Message", String.valueOf(e));
        }
        byte[] body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> p = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return p;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    static String percentEncode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8)
                .replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    /**
     * Only the access key id and the HMAC-SHA1 signature are checked here. Timestamp,
     * SignatureNonce, SignatureMethod and Version are read by no check, so a repeated or stale
     * request still passes in this stub, while the NAS service rejects a reused nonce or an
     * expired timestamp.
     */
    private void checkSignature(String method, Map<String, String> p) {
        if (!accessKeyId.equals(p.get("AccessKeyId"))) {
            throw new NasError(404, "InvalidAccessKeyId.NotFound", "Specified access key is not found.");
        }
        StringBuilder canonical = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet()) {
            if (!e.getKey().equals("Signature")) {
                canonical.append(canonical.length() == 0 ? "" : "&")
                        .append(percentEncode(e.getKey())).append('=').append(percentEncode(e.getValue()));
            }
        }
        String toSign = method + "&" + percentEncode("/") + "&" + percentEncode(canonical.toString());
        String expected;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((accessKeySecret + "&").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            expected = Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (!expected.equals(p.get("Signature"))) {
            // With the string to sign in the message, the SDK reports a wrong secret as SDK.InvalidAccessKeySecret.
            throw new NasError(400, "SignatureDoesNotMatch",
                    "Specified signature is not matched with our calculation. server string to sign is:" + toSign);
        }
    }

    private Map<String, Object> dispatch(Map<String, String> p) {
        String action = p.getOrDefault("Action", "");
        Map<String, Object> r = new LinkedHashMap<>();
        switch (action) {
            case "CreateFileSystem": {
                FileSystem fs = new FileSystem();
                fs.protocolType = required(p, "ProtocolType");
                fs.storageType = required(p, "StorageType");
                fs.description = p.getOrDefault("Description", "");
                fs.regionId = p.get("RegionId");
                // The plug-in parses this with "yyyy-MM-dd'T'HH:mm:ss'CST'" (JVM time zone).
                fs.createTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'CST'").format(new Date());
                do {
                    fs.id = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                } while (fileSystems.containsKey(fs.id));
                fileSystems.put(fs.id, fs);
                r.put("FileSystemId", fs.id);
                return r;
            }
            case "DeleteFileSystem": {
                FileSystem fs = fileSystem(p);
                if (!fs.mountTargets.isEmpty()) {
                    throw new NasError(400, "InvalidFileSystem.MountTargetExists",
                            "The file system " + fs.id + " still has mount targets.");
                }
                fileSystems.remove(fs.id);
                return r;
            }
            case "DescribeFileSystems": {
                String id = p.get("FileSystemId");
                List<Object> items = new ArrayList<>();
                for (FileSystem fs : fileSystems.values()) {
                    if ((id != null && !id.equals(fs.id)) || !Objects.equals(fs.regionId, p.get("RegionId"))) {
                        continue;
                    }
                    List<Object> mts = new ArrayList<>();
                    for (MountTarget mt : fs.mountTargets.values()) {
                        mts.add(Map.of("MountTargetDomain", mt.domain));
                    }
                    // "Destription" is the SDK's own spelling of the field it reads.
                    items.add(map("FileSystemId", fs.id, "Destription", fs.description, "CreateTime", fs.createTime,
                            "RegionId", fs.regionId, "ProtocolType", fs.protocolType, "StorageType", fs.storageType,
                            "MeteredSize", 0, "MountTargets", Map.of("MountTarget", mts),
                            "Packages", Map.of("Package", List.of())));
                }
                return page(p, r, "FileSystems", "FileSystem", items);
            }
            case "ModifyFileSystem": {
                FileSystem fs = fileSystem(p);
                fs.description = p.getOrDefault("Description", fs.description);
                return r;
            }
            case "CreateMountTarget": {
                FileSystem fs = fileSystem(p);
                MountTarget mt = new MountTarget();
                mt.accessGroup = group(fs.regionId, required(p, "AccessGroupName")).name;
                mt.networkType = required(p, "NetworkType");
                mt.vpcId = p.getOrDefault("VpcId", "");
                mt.vSwitchId = p.getOrDefault("VSwitchId", "");
                mt.status = "Active";
                do {
                    mt.domain = fs.id + "-" + randomSuffix() + "." + fs.regionId + ".nas.aliyuncs.com";
                } while (fs.mountTargets.containsKey(mt.domain));
                fs.mountTargets.put(mt.domain, mt);
                r.put("MountTargetDomain", mt.domain);
                return r;
            }
            case "DeleteMountTarget": {
                FileSystem fs = fileSystem(p);
                fs.mountTargets.remove(mountTarget(fs, p).domain);
                return r;
            }
            case "DescribeMountTargets": {
                FileSystem fs = fileSystem(p);
                String domain = p.get("MountTargetDomain");
                List<Object> items = new ArrayList<>();
                for (MountTarget mt : fs.mountTargets.values()) {
                    if (domain != null && !domain.equals(mt.domain)) {
                        continue;
                    }
                    // The request says VSwitchId; the SDK reads it back as VswId.
                    items.add(map("MountTargetDomain", mt.domain, "NetworkType", mt.networkType, "VpcId", mt.vpcId,
                            "VswId", mt.vSwitchId, "AccessGroup", mt.accessGroup, "Status", mt.status));
                }
                return page(p, r, "MountTargets", "MountTarget", items);
            }
            case "ModifyMountTarget": {
                FileSystem fs = fileSystem(p);
                MountTarget mt = mountTarget(fs, p);
                if (p.get("AccessGroupName") != null) {
                    mt.accessGroup = group(fs.regionId, p.get("AccessGroupName")).name;
                }
                mt.status = p.getOrDefault("Status", mt.status);
                return r;
            }
            case "CreateAccessGroup": {
                String name = required(p, "AccessGroupName");
                if (groups(p.get("RegionId")).containsKey(name)) {
                    throw new NasError(400, "InvalidParam.AccessGroupName",
                            "The access group " + name + " already exists.");
                }
                AccessGroup g = new AccessGroup();
                g.name = name;
                g.type = required(p, "AccessGroupType");
                g.description = p.getOrDefault("Description", "");
                groups(p.get("RegionId")).put(name, g);
                r.put("AccessGroupName", name);
                return r;
            }
            case "DeleteAccessGroup": {
                AccessGroup g = group(p.get("RegionId"), required(p, "AccessGroupName"));
                if (mountTargetCount(p.get("RegionId"), g.name) > 0) {
                    throw new NasError(400, "InvalidAccessGroup.InUse",
                            "The access group " + g.name + " is used by mount targets.");
                }
                groups(p.get("RegionId")).remove(g.name);
                return r;
            }
            case "DescribeAccessGroups": {
                String name = p.get("AccessGroupName");
                List<Object> items = new ArrayList<>();
                for (AccessGroup g : groups(p.get("RegionId")).values()) {
                    if (name != null && !name.equals(g.name)) {
                        continue;
                    }
                    items.add(map("AccessGroupName", g.name, "AccessGroupType", g.type, "RuleCount", g.rules.size(),
                            "MountTargetCount", mountTargetCount(p.get("RegionId"), g.name), "Description", g.description));
                }
                return page(p, r, "AccessGroups", "AccessGroup", items);
            }
            case "ModifyAccessGroup": {
                AccessGroup g = group(p.get("RegionId"), required(p, "AccessGroupName"));
                g.description = p.getOrDefault("Description", g.description);
                return r;
            }
            case "CreateAccessRule": {
                AccessGroup g = group(p.get("RegionId"), required(p, "AccessGroupName"));
                r.put("AccessRuleId", addRule(g, required(p, "SourceCidrIp"), p.getOrDefault("RWAccessType", "RDWR"),
                        p.getOrDefault("UserAccessType", "no_squash"), intParam(p, "Priority", 1)));
                return r;
            }
            case "DeleteAccessRule": {
                AccessGroup g = group(p.get("RegionId"), required(p, "AccessGroupName"));
                String id = required(p, "AccessRuleId");
                if (g.rules.remove(id) == null) {
                    throw new NasError(404, "InvalidAccessRule.NotFound", "The access rule " + id + " is not found.");
                }
                return r;
            }
            case "DescribeAccessRules": {
                AccessGroup g = group(p.get("RegionId"), required(p, "AccessGroupName"));
                String id = p.get("AccessRuleId");
                List<Object> items = new ArrayList<>();
                for (Rule rule : g.rules.values()) {
                    if (id != null && !id.equals(rule.id)) {
                        continue;
                    }
                    // Priority is always sent: the plug-in unboxes it into an int.
                    items.add(map("AccessRuleId", rule.id, "SourceCidrIp", rule.sourceCidrIp, "RWAccess", rule.rwAccess,
                            "UserAccess", rule.userAccess, "Priority", rule.priority));
                }
                return page(p, r, "AccessRules", "AccessRule", items);
            }
            case "DescribeRegions": {
                List<Object> items = new ArrayList<>();
                for (String region : regions) {
                    // Every region's endpoint is this stub's own loopback address and port, so an
                    // SDK client that follows the endpoint keeps talking to this stub. The service
                    // instead gives each region its own public NAS endpoint.
                    items.add(map("RegionId", region, "LocalName", region, "RegionEndpoint", "127.0.0.1:" + getPort()));
                }
                return page(p, r, "Regions", "Region", items);
            }
            default:
                throw new NasError(404, "InvalidAction.NotFound", "Specified api \"" + action + "\" is not found.");
        }
    }

    private Map<String, Object> page(Map<String, String> p, Map<String, Object> r, String outer, String inner,
                                     List<Object> items) {
        int size = intParam(p, "PageSize", 10);
        int number = intParam(p, "PageNumber", 1);
        if (size < 1 || size > 100 || number < 1) {
            throw new NasError(400, "InvalidParameter", "PageSize must be 1..100 and PageNumber at least 1.");
        }
        int from = Math.min(items.size(), (number - 1) * size);
        r.put("TotalCount", items.size());
        r.put("PageSize", size);
        r.put("PageNumber", number);
        r.put(outer, Map.of(inner, items.subList(from, Math.min(items.size(), from + size))));
        return r;
    }

    private static String required(Map<String, String> p, String name) {
        String v = p.get(name);
        if (v == null || v.isEmpty()) {
            throw new NasError(400, "Missing" + name, name + " is mandatory for this action.");
        }
        return v;
    }

    private static int intParam(Map<String, String> p, String name, int def) {
        String v = p.get(name);
        try {
            return v == null ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new NasError(400, "InvalidParameter", "The parameter " + name + " is not an integer: " + v);
        }
    }

    private FileSystem fileSystem(Map<String, String> p) {
        String id = required(p, "FileSystemId");
        FileSystem fs = fileSystems.get(id);
        if (fs == null) {
            throw new NasError(404, "InvalidFileSystem.NotFound", "The file system " + id + " is not found.");
        }
        return fs;
    }

    private static MountTarget mountTarget(FileSystem fs, Map<String, String> p) {
        String domain = required(p, "MountTargetDomain");
        MountTarget mt = fs.mountTargets.get(domain);
        if (mt == null) {
            throw new NasError(404, "InvalidMountTarget.NotFound", "The mount target " + domain + " is not found.");
        }
        return mt;
    }

    private AccessGroup group(String regionId, String name) {
        AccessGroup g = groups(regionId).get(name);
        if (g == null) {
            throw new NasError(404, "InvalidAccessGroup.NotFound", "The access group " + name + " is not found.");
        }
        return g;
    }

    private static String addRule(AccessGroup g, String cidr, String rw, String user, int priority) {
        Rule rule = new Rule();
        rule.id = String.valueOf(g.nextRuleId++);
        rule.sourceCidrIp = cidr;
        rule.rwAccess = rw;
        rule.userAccess = user;
        rule.priority = priority;
        g.rules.put(rule.id, rule);
        return rule.id;
    }

    private int mountTargetCount(String regionId, String groupName) {
        int n = 0;
        for (FileSystem fs : fileSystems.values()) {
            for (MountTarget mt : fs.mountTargets.values()) {
                n += Objects.equals(fs.regionId, regionId) && mt.accessGroup.equals(groupName) ? 1 : 0;
            }
        }
        return n;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private String randomSuffix() {
        char[] c = new char[5];
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < c.length; i++) {
            c[i] = alphabet.charAt(random.nextInt(alphabet.length()));
        }
        return new String(c);
    }
}
