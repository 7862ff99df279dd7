// Stands in for the host's host manager (service "host"): KVM agent calls (POSTed to the KVM agent stand-in), mount-domain checks, host ping, reconnect and delete with their extension points.
package org.fenlario.compute.host;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.EventFacade;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.ForeignKeyCascade;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.AbstractService;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.host.APIDeleteHostEvent;
import org.fenlario.header.host.APIDeleteHostMsg;
import org.fenlario.header.host.APIReconnectHostEvent;
import org.fenlario.header.host.APIReconnectHostMsg;
import org.fenlario.header.host.CheckMountDomainMsg;
import org.fenlario.header.host.CheckMountDomainReply;
import org.fenlario.header.host.HostAfterConnectedExtensionPoint;
import org.fenlario.header.host.HostCanonicalEvent;
import org.fenlario.header.host.HostConnectionReestablishExtensionPoint;
import org.fenlario.header.host.HostDeleteExtensionPoint;
import org.fenlario.header.host.HostEO;
import org.fenlario.header.host.HostException;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.host.HostStatus;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.host.PingHostMsg;
import org.fenlario.header.host.PingHostReply;
import org.fenlario.header.message.Message;
import org.fenlario.header.rest.RESTFacade;
import org.fenlario.header.host.TakeSnapshotOnHypervisorMsg;
import org.fenlario.header.host.TakeSnapshotOnHypervisorReply;
import org.fenlario.header.message.MessageReply;
import org.fenlario.kvm.KVMHostAsyncHttpCallMsg;
import org.fenlario.kvm.MergeVolumeSnapshotOnKvmMsg;
import org.fenlario.kvm.KvmSetupSelfFencerExtensionPoint;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.kvm.KVMHostAsyncHttpCallReply;
import org.fenlario.kvm.KVMHostConnectExtensionPoint;
import org.fenlario.kvm.KVMHostConnectedContext;
import org.fenlario.kvm.KVMHostInventory;
import org.fenlario.utils.Utils;
import org.fenlario.utils.gson.JSONObjectUtil;
import org.fenlario.utils.logging.CLogger;
import stub.server.NasApiServer;

public class HostManagerImpl extends AbstractService {
    private static final CLogger logger = Utils.getLogger(HostManagerImpl.class);
    /**
     * The header that tells the KVM agent stand-in which host a command is for.
     */
    public static final String HOST_UUID_HEADER = "X-Host-Uuid";
    public static final String PING_PATH = "/host/ping";

    @Autowired
    private CloudBus bus;
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private PluginRegistry pluginRgty;
    @Autowired
    private EventFacade evtf;
    @Autowired
    private RESTFacade restf;

    @Override
    public String getId() {
        return "host";
    }

    @Override
    public boolean start() {
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof KVMHostAsyncHttpCallMsg) {
            handle((KVMHostAsyncHttpCallMsg) msg);
        } else if (msg instanceof CheckMountDomainMsg) {
            handle((CheckMountDomainMsg) msg);
        } else if (msg instanceof PingHostMsg) {
            handle((PingHostMsg) msg);
        } else if (msg instanceof APIReconnectHostMsg) {
            handle((APIReconnectHostMsg) msg);
        } else if (msg instanceof APIDeleteHostMsg) {
            handle((APIDeleteHostMsg) msg);
        } else if (msg instanceof TakeSnapshotOnHypervisorMsg) {
            handle((TakeSnapshotOnHypervisorMsg) msg);
        } else if (msg instanceof MergeVolumeSnapshotOnKvmMsg) {
            handle((MergeVolumeSnapshotOnKvmMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    private HostVO findHost(String hostUuid) {
        HostVO host = hostUuid == null ? null : dbf.findByUuid(hostUuid, HostVO.class);
        if (host == null) {
            throw new OperationFailureException(Platform.operr("cannot find host[uuid:%s], it may have been deleted", hostUuid));
        }
        return host;
    }

    /**
     * POSTs the command as JSON to the agent at path, for this host.
     */
    private String callAgent(String hostUuid, String path, Object command) {
        String url = String.format("http://127.0.0.1:%s%s", Integer.getInteger("kvm.agent.port", 17070), path);
        Map<String, String> headers = new HashMap<>();
        headers.put(HOST_UUID_HEADER, hostUuid);
        JsonObject rsp = restf.syncJsonPost(url, JSONObjectUtil.toJsonString(command), headers, JsonObject.class);
        return rsp.toString();
    }

    private void handle(KVMHostAsyncHttpCallMsg msg) {
        HostVO host = findHost(msg.getHostUuid());
        if (!msg.isNoStatusCheck() && host.getStatus() == HostStatus.Disconnected) {
            bus.replyError(msg, Platform.operr("the host[uuid:%s] is Disconnected", host.getUuid()));
            return;
        }
        KVMHostAsyncHttpCallReply reply = new KVMHostAsyncHttpCallReply();
        reply.setResponse(callAgent(host.getUuid(), msg.getPath(), msg.getCommand()));
        bus.reply(msg, reply);
    }

    /**
     * A mount domain (with or without the ":/..." path) answers when the NAS API server holds an
     * Active mount target of it.
     */
    private void handle(CheckMountDomainMsg msg) {
        findHost(msg.getHostUuid());
        String domain = msg.getMountDomain();
        int colon = domain.indexOf(':');
        String bare = colon < 0 ? domain : domain.substring(0, colon);
        CheckMountDomainReply reply = new CheckMountDomainReply();
        reply.setActive(NasApiServer.isActiveMountDomain(bare));
        bus.reply(msg, reply);
    }

    private void changeStatus(HostVO host, HostStatus status) {
        HostStatus old = host.getStatus();
        if (old == status) {
            return;
        }
        host.setStatus(status);
        HostVO vo = dbf.updateAndRefresh(host);
        HostCanonicalEvent.HostStatusChangedData d = new HostCanonicalEvent.HostStatusChangedData();
        d.setHostUuid(vo.getUuid());
        d.setOldStatus(old == null ? null : old.toString());
        d.setNewStatus(status.toString());
        d.setInventory(HostInventory.valueOf(vo));
        evtf.fire(HostCanonicalEvent.HOST_STATUS_CHANGED_PATH, d);
    }

    /**
     * A host that answers is Connected; one that was Disconnected is Connecting while the reestablish
     * extensions of its hypervisor type run, and Disconnected again if one fails.
     */
    private void handle(PingHostMsg msg) {
        HostVO host = findHost(msg.getHostUuid());
        PingHostReply reply = new PingHostReply();
        Map<String, String> cmd = new HashMap<>();
        cmd.put("hostUuid", host.getUuid());
        JsonObject rsp;
        try {
            rsp = JSONObjectUtil.toObject(callAgent(host.getUuid(), PING_PATH, cmd), JsonObject.class);
        } catch (OperationFailureException e) {
            changeStatus(host, HostStatus.Disconnected);
            reply.setError(e.getErrorCode());
            bus.reply(msg, reply);
            return;
        }
        if (!rsp.get("success").getAsBoolean()) {
            changeStatus(host, HostStatus.Disconnected);
            reply.setError(Platform.operr("host[uuid:%s] did not answer the ping: %s", host.getUuid(), rsp.get("error")));
            bus.reply(msg, reply);
            return;
        }
        if (host.getStatus() == HostStatus.Disconnected) {
            changeStatus(host, HostStatus.Connecting);
            host = findHost(msg.getHostUuid());
            HostInventory inv = HostInventory.valueOf(host);
            try {
                for (HostConnectionReestablishExtensionPoint ext : pluginRgty.getExtensionList(HostConnectionReestablishExtensionPoint.class)) {
                    if (ext.getHypervisorTypeForReestablishExtensionPoint().toString().equals(host.getHypervisorType())) {
                        ext.connectionReestablished(inv);
                    }
                }
            } catch (HostException | OperationFailureException e) {
                logger.warn(String.format("host[uuid:%s] answers but could not be set up again: %s", host.getUuid(), e.getMessage()));
                changeStatus(findHost(msg.getHostUuid()), HostStatus.Disconnected);
                reply.setError(e instanceof OperationFailureException ? ((OperationFailureException) e).getErrorCode()
                        : Platform.operr("%s", e.getMessage()));
                bus.reply(msg, reply);
                return;
            }
        }
        changeStatus(findHost(msg.getHostUuid()), HostStatus.Connected);
        reply.setConnected(true);
        bus.reply(msg, reply);
    }

    /**
     * Runs the connecting flows of the KVM extensions, then the post-connect flows; the host is
     * Connected when all succeed, and the after-connected extensions are then called.
     */
    private void handle(APIReconnectHostMsg msg) {
        HostVO host = findHost(msg.getUuid());
        APIReconnectHostEvent evt = new APIReconnectHostEvent();
        evt.setApiId(msg.getId());
        changeStatus(host, HostStatus.Connecting);
        host = findHost(msg.getUuid());

        KVMHostConnectedContext ctx = new KVMHostConnectedContext();
        ctx.setInventory(KVMHostInventory.valueOf(host));
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("connect-host-%s", host.getUuid()));
        for (KVMHostConnectExtensionPoint ext : pluginRgty.getExtensionList(KVMHostConnectExtensionPoint.class)) {
            chain.then(ext.createKvmHostConnectingFlow(ctx));
        }
        for (PostHostConnectExtensionPoint ext : pluginRgty.getExtensionList(PostHostConnectExtensionPoint.class)) {
            Flow flow = ext.createPostHostConnectFlow(HostInventory.valueOf(host));
            if (flow != null) {
                chain.then(flow);
            }
        }
        chain.then(new org.fenlario.header.core.workflow.NoRollbackFlow() {
            @Override
            public void run(org.fenlario.header.core.workflow.FlowTrigger trigger, Map data) {
                selfFencers(ctx.getInventory(), true, new org.fenlario.header.core.Completion(trigger) {
                    @Override
                    public void success() {
                        trigger.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        trigger.fail(errorCode);
                    }
                });
            }
        });
        chain.done(new FlowDoneHandler(msg) {
            @Override
            public void handle(Map data) {
                HostVO vo = findHost(msg.getUuid());
                changeStatus(vo, HostStatus.Connected);
                for (HostAfterConnectedExtensionPoint ext : pluginRgty.getExtensionList(HostAfterConnectedExtensionPoint.class)) {
                    ext.afterHostConnected(HostInventory.valueOf(findHost(msg.getUuid())));
                }
                evt.setInventory(HostInventory.valueOf(findHost(msg.getUuid())));
                bus.publish(evt);
            }
        }).error(new FlowErrorHandler(msg) {
            @Override
            public void handle(ErrorCode errCode, Map data) {
                changeStatus(findHost(msg.getUuid()), HostStatus.Disconnected);
                evt.setError(errCode);
                bus.publish(evt);
            }
        }).start();
    }

    private void handle(APIDeleteHostMsg msg) {
        HostVO host = findHost(msg.getUuid());
        HostInventory inv = HostInventory.valueOf(host);
        APIDeleteHostEvent evt = new APIDeleteHostEvent();
        evt.setApiId(msg.getId());
        List<HostDeleteExtensionPoint> exts = pluginRgty.getExtensionList(HostDeleteExtensionPoint.class);
        org.fenlario.header.core.FutureCompletion cancelled = new org.fenlario.header.core.FutureCompletion(msg);
        selfFencers(inv, false, cancelled);
        cancelled.await();
        if (!cancelled.isSuccess()) {
            logger.warn(String.format("unable to cancel the self fencers of host[uuid:%s], %s", inv.getUuid(), cancelled.getErrorCode()));
        }
        try {
            for (HostDeleteExtensionPoint ext : exts) {
                ext.preDeleteHost(inv);
            }
            for (HostDeleteExtensionPoint ext : exts) {
                ext.beforeDeleteHost(inv);
            }
        } catch (HostException | OperationFailureException e) {
            evt.setError(e instanceof OperationFailureException ? ((OperationFailureException) e).getErrorCode()
                    : Platform.operr("unable to delete host[uuid:%s]: %s", inv.getUuid(), e.getMessage()));
            bus.publish(evt);
            return;
        }
        ForeignKeyCascade.delete(host.getUuid(), HostEO.class, HostVO.class);
        dbf.removeByPrimaryKey(host.getUuid(), HostVO.class);
        for (HostDeleteExtensionPoint ext : exts) {
            ext.afterDeleteHost(inv);
        }
        bus.publish(evt);
    }

    /**
     * The agent's answer to a VM-side volume command; an answer with success false is an error.
     */
    private JsonObject callVmAgent(String hostUuid, String path, Map<String, Object> cmd) {
        HostVO host = findHost(hostUuid);
        if (host.getStatus() == HostStatus.Disconnected) {
            throw new OperationFailureException(Platform.operr("the host[uuid:%s] is Disconnected", host.getUuid()));
        }
        JsonObject rsp = com.google.gson.JsonParser.parseString(callAgent(hostUuid, path, cmd)).getAsJsonObject();
        if (!rsp.get("success").getAsBoolean()) {
            throw new OperationFailureException(Platform.operr("%s failed on host[uuid:%s]: %s", path, hostUuid, rsp.get("error").getAsString()));
        }
        return rsp;
    }

    /**
     * The volume's current bits become the snapshot at the install path the message names.
     */
    private void handle(TakeSnapshotOnHypervisorMsg msg) {
        TakeSnapshotOnHypervisorReply reply = new TakeSnapshotOnHypervisorReply();
        Map<String, Object> cmd = new HashMap<>();
        cmd.put("vmUuid", msg.getVmUuid());
        cmd.put("volumePath", msg.getVolume().getInstallPath());
        cmd.put("installPath", msg.getInstallPath());
        cmd.put("fullSnapshot", msg.isFullSnapshot());
        try {
            JsonObject rsp = callVmAgent(msg.getHostUuid(), "/vm/volume/takesnapshot", cmd);
            reply.setSnapshotInstallPath(rsp.get("snapshotInstallPath").getAsString());
            reply.setNewVolumeInstallPath(rsp.get("newVolumeInstallPath").getAsString());
            reply.setSize(rsp.get("size").getAsLong());
        } catch (OperationFailureException e) {
            reply.setError(e.getErrorCode());
        }
        bus.reply(msg, reply);
    }

    /**
     * Merges the snapshot into the volume of the running VM on the host.
     */
    private void handle(MergeVolumeSnapshotOnKvmMsg msg) {
        MessageReply reply = new MessageReply();
        Map<String, Object> cmd = new HashMap<>();
        cmd.put("srcPath", msg.getFrom().getPrimaryStorageInstallPath());
        cmd.put("destPath", msg.getTo().getInstallPath());
        cmd.put("fullRebase", msg.isFullRebase());
        try {
            callVmAgent(msg.getHostUuid(), "/vm/volume/mergesnapshot", cmd);
        } catch (OperationFailureException e) {
            reply.setError(e.getErrorCode());
        }
        bus.reply(msg, reply);
    }

    /**
     * Sets up (or cancels) the self fencer of every primary storage attached to the host's cluster,
     * through the extension of the storage's type; the first failure fails the whole.
     */
    private void selfFencers(HostInventory host, boolean setup, org.fenlario.header.core.Completion completion) {
        List<PrimaryStorageVO> storages = org.fenlario.core.db.SQL.New("select ps from PrimaryStorageVO ps, PrimaryStorageClusterRefVO ref" +
                " where ref.clusterUuid = :clusterUuid and ps.uuid = ref.primaryStorageUuid", PrimaryStorageVO.class)
                .param("clusterUuid", host.getClusterUuid())
                .list();
        new org.fenlario.core.asyncbatch.While<>(storages).each((ps, c) -> {
            for (KvmSetupSelfFencerExtensionPoint ext : pluginRgty.getExtensionList(KvmSetupSelfFencerExtensionPoint.class)) {
                if (!ext.kvmSetupSelfFencerStorageType().equals(ps.getType())) {
                    continue;
                }
                KvmSetupSelfFencerExtensionPoint.KvmSetupSelfFencerParam param = setup
                        ? new KvmSetupSelfFencerExtensionPoint.KvmSetupSelfFencerParam()
                        : new KvmSetupSelfFencerExtensionPoint.KvmCancelSelfFencerParam();
                param.setHostUuid(host.getUuid());
                param.setPrimaryStorage(PrimaryStorageInventory.valueOf(ps));
                org.fenlario.header.core.Completion done = new org.fenlario.header.core.Completion(completion) {
                    @Override
                    public void success() {
                        c.done();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        c.addError(errorCode);
                        c.allDone();
                    }
                };
                if (setup) {
                    ext.kvmSetupSelfFencer(param, done);
                } else {
                    ext.kvmCancelSelfFencer((KvmSetupSelfFencerExtensionPoint.KvmCancelSelfFencerParam) param, done);
                }
                return;
            }
            c.done();
        }).run(new org.fenlario.header.core.WhileDoneCompletion(completion) {
            @Override
            public void done(org.fenlario.header.errorcode.ErrorCodeList errors) {
                if (errors.getCauses().isEmpty()) {
                    completion.success();
                } else {
                    completion.fail(errors.getCauses().get(0));
                }
            }
        });
    }
}
