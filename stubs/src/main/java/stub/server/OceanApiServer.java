// Stands in for the Ocean (EBS) API server: signed JSON POSTs, volumes, snapshots, tasks and zones kept in memory; exports write into the OSS stand-in.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.fenlario.hybrid.oss.OssServiceImpl;

public class OceanApiServer {
    static class Volume {
        String id, azone, ioType, srcSnapshotId;
        long sizeGB;
        boolean shared;
        Map<String, String> devices = new TreeMap<>(); // server ip -> device name
    }

    static class Snapshot {
        String id, volumeId, azone, status;
        long sizeGB;
        int progress;
    }

    static class Task {
        String id, action, status, snapshotId;
        int progress;
    }

    /** Thrown by a handler to answer Success:false with this code and message. */
    static class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final int requestedPort;
    private final String accessKeyId;
    private final String accessKeySecret;
    private final List<String> azones = new ArrayList<>();
    private long capacityGB = 10240;
    private int snapshotProgressStep = 100;
    private final Map<String, Volume> volumes = new LinkedHashMap<>();
    private final Map<String, Snapshot> snapshots = new LinkedHashMap<>();
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private HttpServer server;

    public OceanApiServer(int port, String accessKeyId, String accessKeySecret) {
        this.requestedPort = port;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        azones.add("azone-1");
        azones.add("azone-2");
    }

    /** Replaces the zones ListAzones returns and volumes may be created in. */
    public synchronized void setAzones(List<String> names) {
        azones.clear();
        azones.addAll(names);
    }

    /** Total capacity of each zone, in GB. */
    public synchronized void setCapacityGB(long gb) {
        capacityGB = gb;
    }

    /** How far each QuerySnapshotProgress moves a new snapshot on (0: it never finishes). */
    public synchronized void setSnapshotProgressStep(int step) {
        snapshotProgressStep = step;
    }

    /** The ids of the snapshots kept of a volume. */
    public synchronized List<String> snapshotsOf(String volumeId) {
        List<String> ids = new ArrayList<>();
        for (Snapshot s : snapshots.values()) {
            if (volumeId.equals(s.volumeId)) {
                ids.add(s.id);
            }
        }
        return ids;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> answer;
        String requestId = null;
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> p = new HashMap<>();
            JsonElement json = text.isBlank() ? null : JsonParser.parseString(text);
            if (json != null && json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (!e.getValue().isJsonNull()) {
                        JsonElement v = e.getValue();
                        p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            }
            String action = ex.getRequestHeaders().getFirst("Action");
            if (action == null) {
                action = p.get("Action");
            }
            requestId = p.getOrDefault("RequestId", ex.getRequestHeaders().getFirst("RequestId"));
            checkSignature(ex.getRequestMethod(), p);
            answer = new LinkedHashMap<>();
            answer.put("Success", true);
            synchronized (this) {
                Object content = dispatch(action, p);
                if (content != null) {
                    answer.put("Content", content);
                }
            }
        } catch (RuntimeException e) {
            answer = new LinkedHashMap<>();
            answer.put("Success", false);
            answer.put("ErrorCode", e instanceof ApiError ? ((ApiError) e).code : "InternalError");
            answer.put("ErrorMessage", e instanceof ApiError ? e.getMessage() : String.valueOf(e));
        }
        answer.put("RequestId", requestId);
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private void checkSignature(String method, Map<String, String> p) {
        if (!accessKeyId.equals(p.get("App"))) {
            throw new ApiError("InvalidAccessKeyId.NotFound", "unknown App: " + p.get("App"));
        }
        String given = p.get("Signature");
        if (given == null) {
            throw new ApiError("MissingParameter", "Signature is missing");
        }
        List<String> keys = new ArrayList<>(p.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String k : keys) {
            if (!k.equals("Signature")) {
                sb.append('&').append(pct(k)).append('=').append(pct(p.get(k)));
            }
        }
        String toSign = pct(method) + "&" + pct("/") + "&" + pct(sb.length() > 0 ? sb.substring(1) : "");
        String expected;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((accessKeySecret + "&").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            expected = Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), given.getBytes(StandardCharsets.UTF_8))) {
            throw new ApiError("SignatureDoesNotMatch", "the request signature does not match");
        }
    }

    private static String pct(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    /** Answers one action; returns the Content to send, or null when the action has none. */
    private Object dispatch(String action, Map<String, String> p) {
        switch (action == null ? "" : action) {
            case "CreateVolume": {
                Volume v = new Volume();
                v.id = "v-" + shortId();
                v.azone = zone(need(p, "Azone"));
                v.ioType = p.get("IoType");
                v.shared = Boolean.parseBoolean(p.get("Shared"));
                if ("FROM_SNAPSHOT".equals(p.get("CreateMode"))) {
                    Snapshot s = snapshot(need(p, "SrcSnapshotId"), null);
                    v.srcSnapshotId = s.id;
                    v.sizeGB = p.containsKey("VolumeSize") ? size(p, "VolumeSize") : s.sizeGB;
                } else {
                    v.sizeGB = size(p, "VolumeSize");
                }
                checkFree(v.azone, v.sizeGB);
                volumes.put(v.id, v);
                return obj("VolumeId", v.id);
            }
            case "GetVolume": {
                Volume v = volume(p);
                return obj("VolumeId", v.id, "Azone", v.azone, "IoType", v.ioType, "VolumeSize", v.sizeGB, "Shared", v.shared,
                        "Status", v.devices.isEmpty() ? "available" : "in_use", "SrcSnapshotId", v.srcSnapshotId);
            }
            case "ResizeVolume": {
                Volume v = volume(p);
                long size = size(p, "NewVolumeSize");
                if (size < v.sizeGB) {
                    throw new ApiError("RequestError.Volume.InvalidSize", "new size " + size + " GB is below the current " + v.sizeGB + " GB");
                }
                checkFree(v.azone, size - v.sizeGB);
                v.sizeGB = size;
                return null;
            }
            case "RestoreVolume": {
                Volume v = volume(p);
                Snapshot s = snapshot(need(p, "SrcSnapshotId"), null);
                if (s.volumeId != null && !s.volumeId.equals(v.id)) {
                    throw new ApiError("RequestError.Snapshot.NotMatch", "snapshot " + s.id + " is not of volume " + v.id);
                }
                return null;
            }
            case "DeleteVolume":
                volumes.remove(volume(p).id);
                return null;
            case "AttachVolume": {
                Volume v = volume(p);
                String ip = need(p, "ServerIp");
                if (!v.devices.containsKey(ip)) {
                    v.devices.put(ip, freeDevice(ip));
                }
                return null;
            }
            case "DetachVolume":
            case "GetVolumeDevicePath": {
                Volume v = volume(p);
                String ip = need(p, "ServerIp");
                String dev = action.equals("DetachVolume") ? v.devices.remove(ip) : v.devices.get(ip);
                if (dev == null) {
                    throw new ApiError("RequestError.Volume.NotAttached", "volume " + v.id + " is not attached to " + ip);
                }
                return action.equals("DetachVolume") ? null : obj("DeviceName", dev);
            }
            case "CreateSnapshot": {
                Volume v = volume(p);
                Snapshot s = newSnapshot("s-" + shortId(), v.id, v.azone, v.sizeGB);
                s.progress = 0;
                return obj("SnapshotId", s.id);
            }
            case "QuerySnapshotProgress": {
                Snapshot s = snapshot(need(p, "SnapshotId"), p.get("Azone"));
                s.progress = Math.min(100, s.progress + snapshotProgressStep);
                return obj("SnapshotId", s.id, "Finished", s.progress >= 100, "Value", s.progress, "Max", 100);
            }
            case "GetSnapshot": {
                Snapshot s = snapshot(need(p, "SnapshotId"), p.get("Azone"));
                return obj("SnapshotId", s.id, "VolumeId", s.volumeId, "Azone", s.azone, "SnapshotStatus", s.status, "Progress", s.progress);
            }
            case "DeleteSnapshot":
            case "CancelSnapshot":
                snapshots.remove(snapshot(need(p, "SnapshotId"), p.get("Azone")).id);
                return null;
            case "ExportSnapshot": {
                Snapshot s = snapshot(need(p, "SnapshotId"), null);
                // the snapshot's bits, an object of its size, go to the OSS stand-in of this process
                String refused = OssServiceImpl.putObject(need(p, "OssBucket"), need(p, "OssObject"), s.sizeGB << 30,
                        p.get("OssAccessKeyId"), p.get("OssAccessKeySecret"));
                if (refused != null) {
                    throw new ApiError("RequestError.Oss.Refused", refused);
                }
                return obj("TaskId", newTask("ExportSnapshot", s.id).id);
            }
            case "ImportSnapshot": {
                long size;
                try {
                    // the snapshot's bits are read from the OSS stand-in of this process
                    size = OssServiceImpl.objectSize(need(p, "OssBucket"), need(p, "OssObject"),
                            p.get("OssAccessKeyId"), p.get("OssAccessKeySecret"));
                } catch (IllegalArgumentException e) {
                    throw new ApiError("RequestError.Oss.Refused", e.getMessage());
                }
                String id = p.get("SnapshotId");
                if (id != null && snapshots.containsKey(id)) {
                    throw new ApiError("RequestError.Snapshot.AlreadyExist", "snapshot " + id + " already exists");
                }
                Snapshot s = newSnapshot(id != null ? id : "s-" + shortId(), null, zone(p.get("Azone")), (size + (1L << 30) - 1) >> 30);
                return obj("SnapshotId", s.id, "TaskId", newTask("ImportSnapshot", s.id).id, "Azone", s.azone);
            }
            case "DescribeTaskAttribute": {
                Task t = task(p);
                return obj("TaskId", t.id, "TaskStatus", t.status, "Progress", t.progress, "TaskAction", t.action, "SnapshotId", t.snapshotId);
            }
            case "CancelSnapshotTask": {
                Task t = task(p);
                t.status = "Cancelled";
                return obj("SnapshotId", t.snapshotId, "TaskId", t.id);
            }
            case "ListClusterStocks": {
                List<Object> list = new ArrayList<>();
                for (String z : p.containsKey("Azone") ? List.of(zone(p.get("Azone"))) : azones) {
                    long used = usedGB(z);
                    list.add(obj("Cluster", z + "-cluster", "TotalSize", capacityGB, "UsedSize", used, "FreeSize", Math.max(0, capacityGB - used)));
                }
                return list;
            }
            case "ListAzones": {
                List<Object> list = new ArrayList<>();
                for (String z : azones) {
                    list.add(obj("Name", z));
                }
                return list;
            }
            default:
                throw new ApiError("InvalidAction.NotFound", "unknown action: " + action);
        }
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) {
            throw new ApiError("MissingParameter", key + " is missing");
        }
        return v;
    }

    private static long size(Map<String, String> p, String key) {
        try {
            long gb = Long.parseLong(need(p, key));
            if (gb > 0) {
                return gb;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new ApiError("InvalidParameter", key + " must be a positive number of GB: " + p.get(key));
    }

    /** A known zone; null means the first zone. */
    private String zone(String name) {
        if (name == null && !azones.isEmpty()) {
            return azones.get(0);
        }
        if (!azones.contains(name)) {
            throw new ApiError("RequestError.Azone.NotExist", "zone " + name + " does not exist");
        }
        return name;
    }

    private Volume volume(Map<String, String> p) {
        String id = need(p, "VolumeId");
        String azone = p.get("Azone");
        if (azone != null) {
            zone(azone);
        }
        Volume v = volumes.get(id);
        if (v == null || (azone != null && !azone.equals(v.azone))) {
            throw new ApiError("RequestError.Volume.NotExist", "volume " + id + " does not exist");
        }
        return v;
    }

    private Snapshot snapshot(String id, String azone) {
        if (azone != null) {
            zone(azone);
        }
        Snapshot s = snapshots.get(id);
        if (s == null || (azone != null && !azone.equals(s.azone))) {
            throw new ApiError("RequestError.Snapshot.NotExist", "snapshot " + id + " does not exist");
        }
        return s;
    }

    private Task task(Map<String, String> p) {
        String id = need(p, "TaskId");
        Task t = tasks.get(id);
        if (t == null) {
            throw new ApiError("RequestError.Task.NotExist", "task " + id + " does not exist");
        }
        return t;
    }

    private Snapshot newSnapshot(String id, String volumeId, String azone, long sizeGB) {
        Snapshot s = new Snapshot();
        s.id = id;
        s.volumeId = volumeId;
        s.azone = azone;
        s.sizeGB = sizeGB;
        s.progress = 100;
        s.status = "available";
        snapshots.put(s.id, s);
        return s;
    }

    private Task newTask(String action, String snapshotId) {
        Task t = new Task();
        t.id = "t-" + shortId();
        t.action = action;
        t.snapshotId = snapshotId;
        t.status = "Finished";
        t.progress = 100;
        tasks.put(t.id, t);
        return t;
    }

    private long usedGB(String azone) {
        long used = 0;
        for (Volume v : volumes.values()) {
            if (v.azone.equals(azone)) {
                used += v.sizeGB;
            }
        }
        return used;
    }

    private void checkFree(String azone, long moreGB) {
        long free = capacityGB - usedGB(azone);
        if (moreGB > free) {
            throw new ApiError("RequestError.Azone.NoCapacity", "zone " + azone + " has " + free + " GB free, " + moreGB + " GB asked");
        }
    }

    /** The lowest /dev/vdX (from vdb; vda is the root disk) not yet used on this server. */
    private String freeDevice(String ip) {
        List<String> used = new ArrayList<>();
        for (Volume v : volumes.values()) {
            if (v.devices.containsKey(ip)) {
                used.add(v.devices.get(ip));
            }
        }
        for (char c = 'b'; c <= 'z'; c++) {
            if (!used.contains("/dev/vd" + c)) {
                return "/dev/vd" + c;
            }
        }
        throw new ApiError("RequestError.Server.NoFreeDevice", "no free device name on " + ip);
    }

    private static String shortId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    public static OceanApiServer fromSettings() throws IOException {
        OceanApiServer s = new OceanApiServer(Integer.getInteger("ocean.server.port", 18080),
                System.getProperty("ocean.server.accessKeyId", "testKeyId"),
                System.getProperty("ocean.server.accessKeySecret", "testKeySecret"));
        List<String> zones = new ArrayList<>();
        for (String z : System.getProperty("ocean.server.azones", "azone-1,azone-2").split(",")) {
            if (!z.isBlank()) {
                zones.add(z.trim());
            }
        }
        s.setAzones(zones);
        s.setCapacityGB(Long.getLong("ocean.server.capacityGB", 10240L));
        s.setSnapshotProgressStep(Integer.getInteger("ocean.server.snapshotProgressStep", 100));
        return s;
    }

    public static void main(String[] a) throws IOException {
        OceanApiServer s = fromSettings();
        s.start();
        System.out.println("Ocean API server listening on 127.0.0.1:" + s.getPort());
    }
}
