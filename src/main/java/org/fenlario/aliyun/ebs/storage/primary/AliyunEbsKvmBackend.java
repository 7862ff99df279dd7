/*
 * Builds the commands that make a KVM host's agent install the TDC component for this primary
 * storage or detach a volume from it, and sends them as asynchronous HTTP calls over the cloud
 * bus. Install settings come from system tags on the primary storage and are spliced into
 * JSON-like templates with MessageFormat. Every call goes through the private httpCall, which
 * turns bus failures and agent-reported failures into a failed completion.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.text.MessageFormat;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.aliyun.ebs.storage.AliyunEbsSystemTag;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.timeout.ApiTimeoutManager;
import org.fenlario.header.core.AsyncSafe;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.kvm.KVMHostAsyncHttpCallMsg;
import org.fenlario.kvm.KVMHostAsyncHttpCallReply;
import org.fenlario.utils.DebugUtils;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

/**
 * KVM-specific backend: each operation targets one host, identified by its uuid, and reports back
 * through the Completion it is given.
 */
public class AliyunEbsKvmBackend extends EbsHypervisorBackend {
    @Autowired
    protected ApiTimeoutManager timeoutMgr;

    /**
     * Agent URL paths; the host agent must serve these exact paths for the calls to reach a
     * handler.
     */
    public static final String INSTALL_TDC_PATH = "/aliyun/ebs/primarystorage/installtdc";
    public static final String DETACH_EBS_VOLUME_PATH = "/aliyun/ebs/primarystorage/detachvolume";
    static final CLogger logger = Utils.getLogger(AliyunEbsKvmBackend.class);

    public AliyunEbsKvmBackend(PrimaryStorageVO self) {
        super(self);
    }

    /**
     * Convenience overload that keeps the host status check on by passing false for noCheckStatus.
     */
    @AsyncSafe
    protected <T extends AgentRsp> void httpCall(String path, String hostUuid, AgentCmd cmd, Class<T> rspType, ReturnValueCompletion<T> completion) {
        httpCall(path, hostUuid, cmd, false, rspType, completion);
    }

    /**
     * Result comes back in two layers: the bus reply may fail (host unreachable, routing error),
     * and the agent's own response may carry success=false with an error text. Both end in
     * completion.fail; only a successful reply whose response also reports success reaches
     * completion.success.
     */
    @AsyncSafe
    private <T extends AgentRsp> void httpCall(String path, String hostUuid, AgentCmd cmd, boolean noCheckStatus, Class<T> rspType, ReturnValueCompletion<T> completion) {
        // The message is routed by host uuid, so a null host would leave it with no target
        // service.
        DebugUtils.Assert(hostUuid != null, "host must be set here.");

        KVMHostAsyncHttpCallMsg msg = new KVMHostAsyncHttpCallMsg();
        msg.setHostUuid(hostUuid);
        msg.setPath(path);
        msg.setNoStatusCheck(noCheckStatus);
        msg.setCommand(cmd);
        // Routes the message to the service instance that owns this host, so the call is handled
        // where the host is managed.
        bus.makeTargetServiceIdByResourceUuid(msg, "host", hostUuid);
        bus.send(msg, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                if (!reply.isSuccess()) {
                    completion.fail(reply.getError());
                    return;
                }

                // The agent's JSON reply is converted into the caller's response type, so rspType
                // must match what the agent returns at that path.
                KVMHostAsyncHttpCallReply r = reply.castReply();
                T rsp = r.toResponse(rspType);

                if (!rsp.success) {
                    completion.fail(Platform.operr("operation error, because:%s", rsp.error));
                    return;
                }

                completion.success(rsp);
            }
        });
    }

    /**
     * Wraps each comma-separated entry in double quotes so it becomes a JSON string array body,
     * e.g. "a,b" becomes "a","b". Null stays null so callers can detect a missing tag token.
     */
    private String quotesServers(String server) {
        if (server == null) {
            return null;
        }
        StringBuilder value = new StringBuilder();
        for (String s : server.split(",")) {
            value.append("\"" + s + "\"" + ",");
        }
        // Strips the trailing comma left by the loop; with no entries the result is the empty
        // string.
        if (value.length() > 0) {
            return value.substring(0, value.length() - 1);
        }
        return "";
    }

    /**
     * In these MessageFormat templates, single quotes toggle literal text, so JSON braces sit
     * inside quotes and only {0}, {1} lie outside and get substituted; the single quotes
     * themselves do not appear in the output.
     */
    private String getNuwaCfg1() {
        String nuwaConfig = "'{\n  \"server\": [\n    '{0}'\n],\n  \"proxy\": [\n    '{1}'\n" +
                "  ],\n  \"localcluster\": \"tdc-test\"\n}'";

        String server = quotesServers(AliyunEbsSystemTag.EBS_NUWA_CONFIG.getTokenByResourceUuid(self.getUuid(), "server"));
        String proxy = quotesServers(AliyunEbsSystemTag.EBS_NUWA_CONFIG.getTokenByResourceUuid(self.getUuid(), "proxy"));
        DebugUtils.Assert(server != null && proxy != null, String.format("SystemTag [EBS_NUWA_CONFIG] on PrimaryStorage [%s] is invalid!", self.getUuid()));
        // Output has the shape {"server": ["s1","s2"], "proxy": ["p1"], "localcluster":
        // "tdc-test"}, with the server and proxy tokens quoted per entry.
        return MessageFormat.format(nuwaConfig, server, proxy);
    }

    /**
     * Second cluster config: one "allnuwa" entry naming the cluster and listing the servers, plus
     * fixed local aliases.
     */
    private String getNuwaCfg2() {
        String nuwaConfig = "'{\n  \"localcluster\": \"tdc-test\",\n  \"allnuwa\": [\n    {\n      \"cluster\": \"'{0}'\",\n" +
                "      \"nuwa\": [\n        '{1}'\n      ]\n    }\n  ],\n  \"localalias\": [\n    " +
                "\"localcluster\",\n    \"localcluster:10240\"\n  ]\n}'";
        String server = quotesServers(AliyunEbsSystemTag.EBS_NUWA_CONFIG.getTokenByResourceUuid(self.getUuid(), "server"));
        // The cluster token is not passed through quotesServers because the template already wraps
        // {0} in double quotes; the server list needs per-entry quoting since it fills an array.
        String cluster = AliyunEbsSystemTag.EBS_NUWA_CONFIG.getTokenByResourceUuid(self.getUuid(), "cluster");
        DebugUtils.Assert(server != null && cluster != null, String.format("SystemTag [EBS_NUWA_CONFIG] on PrimaryStorage [%s] is invalid!", self.getUuid()));
        return MessageFormat.format(nuwaConfig, cluster, server);
    }

    /**
     * The host's management IP becomes part of the admin bind address, so this config is
     * host-specific and must be rebuilt for each host.
     */
    private String getTdcConfig(String hostIp) {
        String tdcConfig = "'{\n" +
                "\"pangu_client_RandomAccessFile_WriteCopyUserBuffer\": true,\n" +
                "\"block_storage_CompressionMethod\":4,\n" +
                "\"tdc_RegionName\": \"'{0}'\",\n" +
                "\"tdc_AdminServerBindPort\":\"tcp:'{1}':'{2}'\",\n" +
                "\"pangu_client_RandomAccessFile_EnableRAFMonitor\": true,\n" +
                "\"vms_oss_vipserver_jmenvdom\":\"address-server.example\",\n" +
                "\"block_storage_MaxConcurrentReadRequestCount\":192,\n" +
                "\"tdc_create_bucket_by_ossclient\":true,\n" +
                "\"block_storage_enable_snapshot_optimize\":true,\n" +
                "\"pangu_client_MaxParallelFlushLogNum\":192,\n" +
                "\"tdc_ServerQosReadBps\":1250,\n" +
                "\"tdc_EnableImageQosThrotl\":true,\n" +
                "\"tdc_ServerQosWriteBps\":1000,\n" +
                "\"pangu_client_WriteSessionPidFile\":true,\n" +
                "\"block_storage_MaxConcurrentWriteRequestCount\":192,\n" +
                "\"tdc_QosThrottleEnableBurst\":false,\n" +
                "\"block_storage_enable_lazyload_stats\":true,\n" +
                "\"tdc_EnableServerQos\":true,\n" +
                "\"block_storage_enable_snapshot_cache\":true,\n" +
                "\"block_storage_MaxConcurrentReadRequestSize\":67108864,\n" +
                "\"block_storage_EnableAsyncSnapshot\":false,\n" +
                "\"block_storage_create_bucket_by_ossclient\":true,\n" +
                "\"tdc_ServerQosReadWriteIops\":200000,\n" +
                "\"block_storage_MaxConcurrentWriteRequestSize\":67108864,\n" +
                "\"river_master_host\":\"'{3}'\",\n" +
                "\"tdc_EnableVrbd\":true,\n" +
                "\"tdc_DiskEncryptionDisableEncryption\":false,\n" +
                "\"block_storage_kms_host\":\"kms-server.example\",\n" +
                "\"block_storage_ram_access_id\":\"xxx\",\n" +
                "\"block_storage_ram_access_key\":\"xxx\",\n" +
                "\"vms_oss_on_http_vipserver_enable\":true,\n" +
                "\"tdc_trace_log_enable\":false,\n" +
                "\"tdc_trace_log_ratio\":10\n" +
                "}'";
        // Port, region and river master come from the EBS_TDC_CONFIG tag; all three are required
        // by the assert below.
        String port = AliyunEbsSystemTag.EBS_TDC_CONFIG.getTokenByResourceUuid(self.getUuid(), "tdcPort");
        String region = AliyunEbsSystemTag.EBS_TDC_CONFIG.getTokenByResourceUuid(self.getUuid(), "tdcRegion");
        String river = AliyunEbsSystemTag.EBS_TDC_CONFIG.getTokenByResourceUuid(self.getUuid(), "tdcRiverMaster");
        DebugUtils.Assert(port != null && region != null && river != null, String.format("SystemTag [EBS_TDC_CONFIG] on PrimaryStorage [%s] is invalid!", self.getUuid()));
        // Arguments map in order: region to {0}, host IP to {1}, port to {2}, river master to {3}.
        // Because they are strings, MessageFormat inserts them unformatted, e.g. port "8899" stays
        // 8899 with no grouping separator.
        return MessageFormat.format(tdcConfig, region, hostIp, port, river);
    }

    /**
     * Builds all three configs before sending; a missing tag token fails the assert here, before
     * any message is sent.
     */
    @AsyncSafe
    @Override
    void installTdc(HostInventory host, Completion completion) {
        InstallTdcCmd cmd = new InstallTdcCmd();
        cmd.uuid = self.getUuid();
        cmd.version = 1;
        cmd.tdcConfig = getTdcConfig(host.getManagementIp());
        cmd.nuwaConfig = getNuwaCfg1();
        cmd.nuwaCfg = getNuwaCfg2();
        // Passes true for noCheckStatus, so the host status check is skipped.
        httpCall(INSTALL_TDC_PATH, host.getUuid(), cmd, true, AliyunEbsKvmBackend.AgentRsp.class, new ReturnValueCompletion<AliyunEbsKvmBackend.AgentRsp>(completion) {
            @Override
            public void success(AliyunEbsKvmBackend.AgentRsp rsp) {
                logger.debug(String.format("succeed to install tdc on host[uuid:%s]", host.getUuid()));
                completion.success();
            }

            @Override
            public void fail(ErrorCode errorCode) {
                logger.warn(String.format("fail to install tdc on host[uuid:%s], because:%s", host.getUuid(), errorCode.toString()));
                completion.fail(errorCode);
            }
        });
    }

    @AsyncSafe
    @Override
    void detachVolume(String hostUuid, String volumeId, Completion completion) {
        DetachVolumeFromTdcCmd cmd = new DetachVolumeFromTdcCmd();
        cmd.uuid = self.getUuid();
        cmd.volumeId = volumeId;
        // Also skips the host status check. Failure is logged with volume and host, then passed
        // unchanged to the caller.
        httpCall(DETACH_EBS_VOLUME_PATH, hostUuid, cmd, true, AliyunEbsKvmBackend.AgentRsp.class, new ReturnValueCompletion<AliyunEbsKvmBackend.AgentRsp>(completion) {
            @Override
            public void success(AliyunEbsKvmBackend.AgentRsp rsp) {
                logger.debug(String.format("succeed to detach volumeId [%s] on host[uuid:%s]", volumeId, hostUuid));
                completion.success();
            }

            @Override
            public void fail(ErrorCode errorCode) {
                logger.warn(String.format("fail to detach volumeId [%s] on host[uuid:%s], because:%s", volumeId, hostUuid, errorCode.toString()));
                completion.fail(errorCode);
            }
        });
    }

    /**
     * Base of every agent command; uuid carries the primary storage uuid.
     */
    public static class AgentCmd {
        public String uuid;
    }

    /**
     * Base of every agent response: httpCall treats success=false as failure and reports error as
     * the cause.
     */
    public static class AgentRsp {
        public boolean success = true;
        public String error;
    }

    /**
     * Payload for the install path: tdcConfig and both cluster configs are template-built strings,
     * and version is always set to 1 by installTdc.
     */
    public static class InstallTdcCmd extends AgentCmd {
        public int version;
        public String tdcConfig;
        public String nuwaConfig;
        public String nuwaCfg;
    }

    public static class DetachVolumeFromTdcCmd extends AgentCmd {
        public String volumeId;
    }
}
