// Stands in for the KVM host agents: JSON POSTs per agent path for the host named in the X-Host-Uuid header, with the mounts of each host, the bits on the NAS, the images uploaded to the image store and the TDC installs of each host kept in memory.
package stub.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class KvmAgentServer {
    /** A NAS path (url) mounted on a host. */
    static class Mount {
        String url;
        String options;
    }

    /** Thrown by a handler to answer success:false with this error. */
    static class AgentError extends RuntimeException {
        AgentError(String message) {
            super(message);
        }
    }

    private final Gson gson = new Gson();
    private final int requestedPort;
    private long capacityBytes;
    /** host uuid -> mount point -> mount */
    private final Map<String, Map<String, Mount>> mounts = new LinkedHashMap<>();
    /** path of a file on the NAS -> its size */
    private final Map<String, Long> files = new TreeMap<>();
    /** path of an image on the image store -> its size */
    private final Map<String, Long> imageStore = new TreeMap<>();
    /** host uuid -> the common paths its self fencer watches */
    private final Map<String, List<String>> fencers = new LinkedHashMap<>();
    private HttpServer server;
    /** host uuid -> primary storage uuid -> the TDC configs installed for it */
    private final Map<String, Map<String, Map<String, JsonElement>>> tdcs = new LinkedHashMap<>();

    public KvmAgentServer(int port, long capacityBytes) {
        this.requestedPort = port;
        this.capacityBytes = capacityBytes;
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

    /** The mount points of a host and the url mounted on each. */
    public synchronized Map<String, String> getMounts(String hostUuid) {
        Map<String, String> ret = new TreeMap<>();
        mounts.getOrDefault(hostUuid, new TreeMap<>()).forEach((path, m) -> ret.put(path, m.url));
        return ret;
    }

    /** Records a file on the NAS, as a volume or an image cache would leave it. */
    public synchronized void putFile(String path, long size) {
        files.put(path, size);
    }

    public synchronized boolean hasFile(String path) {
        return files.containsKey(path);
    }

    /** The size of a file on the NAS, or null when there is none. */
    public synchronized Long fileSize(String path) {
        return files.get(path);
    }

    /** The size of an image on the image store, or null when there is none. */
    public synchronized Long imageStoreSize(String path) {
        return imageStore.get(path);
    }

    /** The common paths whose self fencer runs on the host. */
    public synchronized List<String> getFencers(String hostUuid) {
        return new ArrayList<>(fencers.getOrDefault(hostUuid, new ArrayList<>()));
    }

    /** The TDC configs installed on a host for a primary storage, or null. */
    public synchronized Map<String, JsonElement> getTdc(String hostUuid, String psUuid) {
        return tdcs.getOrDefault(hostUuid, new TreeMap<>()).get(psUuid);
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject answer;
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject cmd = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String host = ex.getRequestHeaders().getFirst("X-Host-Uuid");
            if (host == null) {
                throw new AgentError("no host named in the X-Host-Uuid header");
            }
            synchronized (this) {
                answer = dispatch(ex.getRequestURI().getPath(), host, cmd);
            }
            answer.addProperty("success", true);
        } catch (RuntimeException e) {
            answer = new JsonObject();
            answer.addProperty("success", false);
            answer.addProperty("error", e instanceof AgentError ? e.getMessage() : String.valueOf(e));
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String need(JsonObject cmd, String field) {
        if (!cmd.has(field) || cmd.get(field).isJsonNull()) {
            throw new AgentError(String.format("missing field %s", field));
        }
        return cmd.get(field).getAsString();
    }

    private static String opt(JsonObject cmd, String field) {
        return !cmd.has(field) || cmd.get(field).isJsonNull() ? null : cmd.get(field).getAsString();
    }

    private static boolean flag(JsonObject cmd, String field) {
        return cmd.has(field) && !cmd.get(field).isJsonNull() && cmd.get(field).getAsBoolean();
    }

    private Map<String, Mount> mountsOf(String host) {
        return mounts.computeIfAbsent(host, h -> new TreeMap<>());
    }

    private Mount mountOn(String host, String mountPoint) {
        Mount m = mountsOf(host).get(mountPoint);
        if (m == null) {
            throw new AgentError(String.format("%s is not mounted on host %s", mountPoint, host));
        }
        return m;
    }

    private Mount mount(String host, String mountPoint, String url, String options) {
        Mount m = new Mount();
        m.url = url;
        m.options = options;
        mountsOf(host).put(mountPoint, m);
        return m;
    }

    private static boolean under(String path, String folder) {
        return path.equals(folder) || path.startsWith(folder.endsWith("/") ? folder : folder + "/");
    }

    private void addCapacity(JsonObject rsp) {
        long used = 0;
        for (long size : files.values()) {
            used += size;
        }
        rsp.addProperty("totalCapacity", capacityBytes);
        rsp.addProperty("availableCapacity", capacityBytes - used);
    }

    /** The path, when a mount of the host holds it. */
    private String mountedPath(String host, String path) {
        for (String mountPoint : mountsOf(host).keySet()) {
            if (under(path, mountPoint)) {
                return path;
            }
        }
        throw new AgentError(String.format("%s is not under any mount of host %s", path, host));
    }

    private long fileOf(String path) {
        Long size = files.get(path);
        if (size == null) {
            throw new AgentError(String.format("no file %s", path));
        }
        return size;
    }

    /** Answers one agent path; returns the fields of the response besides success. */
    private JsonObject dispatch(String path, String host, JsonObject cmd) {
        JsonObject rsp = new JsonObject();
        switch (path) {
            case "/host/ping":
                return rsp;

            // ---- AliyunNAS primary storage
            case "/aliyun/nas/primarystorage/init": {
                String mountPath = need(cmd, "mountPath");
                String url = need(cmd, "url");
                Mount old = mountsOf(host).get(mountPath);
                rsp.addProperty("mounted", old == null || !old.url.equals(url));
                mount(host, mountPath, url, opt(cmd, "options"));
                addCapacity(rsp);
                return rsp;
            }
            case "/aliyun/nas/primarystorage/remount":
                mount(host, need(cmd, "mountPath"), need(cmd, "url"), opt(cmd, "options"));
                return rsp;
            case "/aliyun/nas/primarystorage/mount":
            case "/aliyun/nas/primarystorage/mountdata": {
                String dataPath = need(cmd, "dataPath");
                String url = need(cmd, "url");
                Mount old = mountsOf(host).get(dataPath);
                if (old != null && !old.url.equals(url) && !flag(cmd, "force") && path.endsWith("/mount")) {
                    throw new AgentError(String.format("%s is already mounted from %s on host %s", dataPath, old.url, host));
                }
                mount(host, dataPath, url, opt(cmd, "options"));
                return rsp;
            }
            case "/aliyun/nas/primarystorage/unmount": {
                // a volume's file unmounts the mount that holds it; any other path only a mount at that path
                String target = need(cmd, "mountPath");
                String holder = null;
                for (String mountPoint : mountsOf(host).keySet()) {
                    if ((files.containsKey(target) ? under(target, mountPoint) : target.equals(mountPoint))
                            && (holder == null || mountPoint.length() > holder.length())) {
                        holder = mountPoint;
                    }
                }
                if (holder != null) {
                    mountsOf(host).remove(holder);
                }
                return rsp;
            }
            case "/aliyun/nas/primarystorage/ismount": {
                Mount m = mountsOf(host).get(need(cmd, "mountPath"));
                rsp.addProperty("ismounted", m != null && m.url.equals(need(cmd, "url")));
                return rsp;
            }
            case "/aliyun/nas/primarystorage/ping":
                mountOn(host, need(cmd, "mountPath"));
                return rsp;
            case "/aliyun/nas/primarystorage/getcapacity":
                mountOn(host, need(cmd, "mountPath"));
                addCapacity(rsp);
                return rsp;
            case "/aliyun/nas/primarystorage/updatemountpoint": {
                String base = need(cmd, "mountPath");
                String url = need(cmd, "url");
                String newUrl = need(cmd, "newUrl");
                int moved = 0;
                for (Map.Entry<String, Mount> e : mountsOf(host).entrySet()) {
                    if (under(e.getKey(), base) && e.getValue().url.startsWith(url)) {
                        e.getValue().url = newUrl + e.getValue().url.substring(url.length());
                        moved++;
                    }
                }
                if (moved == 0) {
                    throw new AgentError(String.format("nothing under %s is mounted from %s on host %s", base, url, host));
                }
                return rsp;
            }
            case "/aliyun/nas/primarystorage/checkmount": {
                String base = need(cmd, "mountPath");
                List<Map<String, String>> datas = new ArrayList<>();
                for (Map.Entry<String, Mount> e : mountsOf(host).entrySet()) {
                    if (under(e.getKey(), base)) {
                        Map<String, String> d = new LinkedHashMap<>();
                        d.put("mountUrl", e.getValue().url);
                        d.put("mountPath", e.getKey());
                        d.put("status", "Normal");
                        datas.add(d);
                    }
                }
                rsp.add("datas", gson.toJsonTree(datas));
                return rsp;
            }
            case "/aliyun/nas/primarystorage/delete": {
                String target = need(cmd, "path");
                List<String> found = new ArrayList<>();
                for (String f : files.keySet()) {
                    if (under(f, target)) {
                        found.add(f);
                    }
                }
                if (flag(cmd, "ifEmpty") && !found.isEmpty() && !(found.size() == 1 && found.get(0).equals(target))) {
                    return rsp;
                }
                found.forEach(files::remove);
                return rsp;
            }
            case "/aliyun/nas/primarystorage/createempty": {
                String installPath = mountedPath(host, need(cmd, "installPath"));
                if (files.containsKey(installPath)) {
                    throw new AgentError(String.format("%s exists already", installPath));
                }
                files.put(installPath, cmd.get("size").getAsLong());
                return rsp;
            }
            case "/aliyun/nas/primarystorage/createvolume": {
                long size = fileOf(mountedPath(host, need(cmd, "templatePathInCache")));
                files.put(mountedPath(host, need(cmd, "installPath")), size);
                return rsp;
            }
            case "/aliyun/nas/primarystorage/reinit": {
                long size = fileOf(mountedPath(host, need(cmd, "imagePath")));
                String volumePath = mountedPath(host, need(cmd, "volumePath"));
                files.put(volumePath, size);
                rsp.addProperty("newVolumeInstallPath", volumePath);
                return rsp;
            }
            case "/aliyun/nas/primarystorage/resize": {
                String installPath = mountedPath(host, need(cmd, "installPath"));
                long size = cmd.get("size").getAsLong();
                if (size < fileOf(installPath)) {
                    throw new AgentError(String.format("cannot shrink %s from %s to %s", installPath, files.get(installPath), size));
                }
                files.put(installPath, size);
                rsp.addProperty("size", size);
                return rsp;
            }
            case "/aliyun/nas/primarystorage/getvolumesize": {
                long size = fileOf(mountedPath(host, need(cmd, "installPath")));
                rsp.addProperty("size", size);
                rsp.addProperty("actualSize", size);
                return rsp;
            }
            case "/aliyun/nas/primarystorage/checkbits":
                rsp.addProperty("existing", files.containsKey(need(cmd, "path")));
                return rsp;
            case "/aliyun/nas/primarystorage/createtemplatefromvolume": {
                long size = fileOf(mountedPath(host, need(cmd, "volumePath")));
                files.put(need(cmd, "installPath"), size);
                return rsp;
            }
            case "/aliyun/nas/primarystorage/createtemplatefromsnapshot": {
                long size = fileOf(mountedPath(host, need(cmd, "snapshotInstallPath")));
                files.put(need(cmd, "installPath"), size);
                return rsp;
            }
            case "/aliyun/nas/primarystorage/commitvolume": {
                long size = fileOf(mountedPath(host, need(cmd, "snapshotPath")));
                String installPath = need(cmd, "installPath");
                files.put(installPath, size);
                rsp.addProperty("installPath", installPath);
                rsp.addProperty("size", size);
                rsp.addProperty("actualSize", size);
                return rsp;
            }
            case "/aliyun/nas/primarystorage/mergesnapshot": {
                long size = fileOf(mountedPath(host, need(cmd, "snapshotInstallPath")));
                files.put(mountedPath(host, need(cmd, "workspaceInstallPath")), size);
                rsp.addProperty("size", size);
                rsp.addProperty("actualSize", size);
                return rsp;
            }
            case "/aliyun/nas/primarystorage/snapshot/offlinemerge": {
                long size = fileOf(mountedPath(host, need(cmd, "srcPath")));
                String destPath = mountedPath(host, need(cmd, "destPath"));
                files.put(destPath, Math.max(size, fileOf(destPath)));
                return rsp;
            }
            case "/aliyun/nas/primarystorage/revertvolume": {
                String snapshotPath = mountedPath(host, need(cmd, "snapshotInstallPath"));
                long size = fileOf(snapshotPath);
                String folder = snapshotPath.substring(0, snapshotPath.lastIndexOf('/'));
                if (folder.endsWith("/snapshots")) {
                    folder = folder.substring(0, folder.length() - "/snapshots".length());
                }
                String newPath = String.format("%s/%s.qcow2", folder, java.util.UUID.randomUUID().toString().replace("-", ""));
                files.put(newPath, size);
                rsp.addProperty("newVolumeInstallPath", newPath);
                rsp.addProperty("size", size);
                return rsp;
            }
            case "/aliyun/nas/primarystorage/fencer/setup": {
                String mountPath = need(cmd, "mountPath");
                mountOn(host, mountPath);
                List<String> paths = fencers.computeIfAbsent(host, h -> new ArrayList<>());
                if (!paths.contains(mountPath)) {
                    paths.add(mountPath);
                }
                return rsp;
            }
            case "/aliyun/nas/primarystorage/fencer/cancel":
                fencers.getOrDefault(host, new ArrayList<>()).remove(need(cmd, "mountPath"));
                return rsp;
            case "/aliyun/nas/primarystorage/imagestore/download": {
                String bsPath = need(cmd, "backupStorageInstallPath");
                Long size = imageStore.containsKey(bsPath) ? imageStore.get(bsPath) : cmd.get("size").getAsLong();
                files.put(mountedPath(host, need(cmd, "primaryStorageInstallPath")), size);
                return rsp;
            }
            case "/aliyun/nas/primarystorage/imagestore/upload": {
                long size = fileOf(need(cmd, "primaryStorageInstallPath"));
                String bsPath = need(cmd, "backupStorageInstallPath");
                imageStore.put(bsPath, size);
                rsp.addProperty("backupStorageInstallPath", bsPath);
                return rsp;
            }
            case "/vm/volume/takesnapshot": {
                String volumePath = mountedPath(host, need(cmd, "volumePath"));
                long size = fileOf(volumePath);
                files.put(mountedPath(host, need(cmd, "installPath")), size);
                rsp.addProperty("snapshotInstallPath", need(cmd, "installPath"));
                rsp.addProperty("newVolumeInstallPath", volumePath);
                rsp.addProperty("size", size);
                return rsp;
            }
            case "/vm/volume/mergesnapshot": {
                long size = fileOf(mountedPath(host, need(cmd, "srcPath")));
                String destPath = mountedPath(host, need(cmd, "destPath"));
                files.put(destPath, Math.max(size, fileOf(destPath)));
                return rsp;
            }

            // ---- AliyunEBS primary storage
            case "/aliyun/ebs/primarystorage/installtdc": {
                String psUuid = need(cmd, "uuid");
                Map<String, JsonElement> configs = new LinkedHashMap<>();
                for (String field : new String[]{"tdcConfig", "nuwaConfig", "nuwaCfg"}) {
                    try {
                        configs.put(field, JsonParser.parseString(need(cmd, field)));
                    } catch (JsonParseException e) {
                        throw new AgentError(String.format("%s is not valid JSON: %s", field, e.getMessage()));
                    }
                }
                tdcs.computeIfAbsent(host, h -> new TreeMap<>()).put(psUuid, configs);
                return rsp;
            }
            case "/aliyun/ebs/primarystorage/detachvolume": {
                String psUuid = need(cmd, "uuid");
                need(cmd, "volumeId");
                if (!tdcs.getOrDefault(host, new TreeMap<>()).containsKey(psUuid)) {
                    throw new AgentError(String.format("tdc of primary storage %s is not installed on host %s", psUuid, host));
                }
                return rsp;
            }
            default:
                throw new AgentError(String.format("no agent path %s", path));
        }
    }

    public static KvmAgentServer fromSettings() {
        return new KvmAgentServer(Integer.getInteger("kvm.agent.port", 17070),
                Long.getLong("kvm.agent.capacityGB", 1024L) * 1024L * 1024L * 1024L);
    }

    public static void main(String[] args) throws Exception {
        KvmAgentServer s = fromSettings();
        s.start();
        System.out.println("KVM agent stand-in listening on 127.0.0.1:" + s.getPort());
    }
}
