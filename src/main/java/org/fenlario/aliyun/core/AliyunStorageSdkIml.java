/*
 * Receives storage messages on the bus and turns them into cloud calls. NAS messages become Aliyun
 * NAS SDK requests, and EBS messages become named actions with a map body sent through an EBS
 * client. handleMessage picks the NAS or EBS branch, and each branch picks a typed handler by
 * instanceof. Each handler builds a reply, gets a client through getAliyunClient, makes the remote
 * call and answers on the bus. Clients come from HybridClientFactory extensions that start()
 * collects into a map keyed by product type, so start must run before any message is handled;
 * until then every client lookup throws. When the EBS API version property is "2", EBS messages
 * skip these handlers and go to AliyunEbsV2Base.
 */
package org.fenlario.aliyun.core;

import com.aliyuncs.nas.model.v20170626.CreateAccessGroupRequest;
import com.aliyuncs.nas.model.v20170626.CreateAccessRuleRequest;
import com.aliyuncs.nas.model.v20170626.CreateAccessRuleResponse;
import com.aliyuncs.nas.model.v20170626.CreateFileSystemRequest;
import com.aliyuncs.nas.model.v20170626.CreateFileSystemResponse;
import com.aliyuncs.nas.model.v20170626.CreateMountTargetRequest;
import com.aliyuncs.nas.model.v20170626.CreateMountTargetResponse;
import com.aliyuncs.nas.model.v20170626.DeleteAccessGroupRequest;
import com.aliyuncs.nas.model.v20170626.DeleteAccessRuleRequest;
import com.aliyuncs.nas.model.v20170626.DeleteFileSystemRequest;
import com.aliyuncs.nas.model.v20170626.DeleteMountTargetRequest;
import com.aliyuncs.nas.model.v20170626.DescribeAccessGroupsRequest;
import com.aliyuncs.nas.model.v20170626.DescribeAccessGroupsResponse;
import com.aliyuncs.nas.model.v20170626.DescribeAccessRulesRequest;
import com.aliyuncs.nas.model.v20170626.DescribeAccessRulesResponse;
import com.aliyuncs.nas.model.v20170626.DescribeFileSystemsRequest;
import com.aliyuncs.nas.model.v20170626.DescribeFileSystemsResponse;
import com.aliyuncs.nas.model.v20170626.DescribeMountTargetsRequest;
import com.aliyuncs.nas.model.v20170626.DescribeMountTargetsResponse;
import com.aliyuncs.nas.model.v20170626.DescribeRegionsRequest;
import com.aliyuncs.nas.model.v20170626.DescribeRegionsResponse;
import com.aliyuncs.nas.model.v20170626.ModifyAccessGroupRequest;
import com.aliyuncs.nas.model.v20170626.ModifyFileSystemRequest;
import com.aliyuncs.nas.model.v20170626.ModifyMountTargetRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.aliyun.core.message.SyncEbsDataCenterMsg;
import org.fenlario.aliyun.core.message.SyncEbsIdentityZoneMsg;
import org.fenlario.aliyun.core.message.SyncNasDataCenterMsg;
import org.fenlario.aliyun.ebs.storage.AliyunEbsV2Base;
import org.fenlario.aliyun.ebs.storage.message.AliyunEbsMessage;
import org.fenlario.aliyun.ebs.storage.message.AttachEbsVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.CancelEbsSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.CancelEbsSnapshotTaskMsg;
import org.fenlario.aliyun.ebs.storage.message.CancelEbsSnapshotTaskReply;
import org.fenlario.aliyun.ebs.storage.message.CancelEbsSnapshotTaskResult;
import org.fenlario.aliyun.ebs.storage.message.CreateEbsEmptyVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.CreateEbsSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.CreateEbsSnapshotReply;
import org.fenlario.aliyun.ebs.storage.message.CreateEbsSnapshotResult;
import org.fenlario.aliyun.ebs.storage.message.CreateEbsVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.CreateEbsVolumeReply;
import org.fenlario.aliyun.ebs.storage.message.CreateEbsVolumeResult;
import org.fenlario.aliyun.ebs.storage.message.DeleteEbsSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.DeleteEbsVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.DescribeEbsSnapshotResult;
import org.fenlario.aliyun.ebs.storage.message.DescribeEbsSnapshotTaskResult;
import org.fenlario.aliyun.ebs.storage.message.DetachEbsVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.ExportEbsSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.ExportEbsSnapshotReply;
import org.fenlario.aliyun.ebs.storage.message.ExportEbsSnapshotResult;
import org.fenlario.aliyun.ebs.storage.message.GetEbsCapacityMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsCapacityReply;
import org.fenlario.aliyun.ebs.storage.message.GetEbsCapacityResult;
import org.fenlario.aliyun.ebs.storage.message.GetEbsSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsSnapshotReply;
import org.fenlario.aliyun.ebs.storage.message.GetEbsSnapshotResult;
import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeDevicePathMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeDevicePathReply;
import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeDevicePathResult;
import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeReply;
import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeResult;
import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotReply;
import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotResult;
import org.fenlario.aliyun.ebs.storage.message.OceanApiResult;
import org.fenlario.aliyun.ebs.storage.message.ResizeEbsVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.RevertEbsVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.SyncEbsIdentityZoneResult;
import org.fenlario.aliyun.ebs.storage.message.WaitEbsSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.WaitEbsSnapshotReply;
import org.fenlario.aliyun.ebs.storage.message.WaitEbsSnapshotTaskFinishMsg;
import org.fenlario.aliyun.ebs.storage.message.WaitEbsSnapshotTaskFinishReply;
import org.fenlario.aliyun.nas.filesystem.AliyunAccessGroupType;
import org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemCanonicalEvent;
import org.fenlario.aliyun.nas.message.AliyunNasAccessGroupProperty;
import org.fenlario.aliyun.nas.message.AliyunNasAccessRuleProperty;
import org.fenlario.aliyun.nas.message.AliyunNasFileSystemProperty;
import org.fenlario.aliyun.nas.message.AliyunNasMessage;
import org.fenlario.aliyun.nas.message.AliyunNasMountTargetProperty;
import org.fenlario.aliyun.nas.message.CreateAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.CreateAliyunNasAccessGroupRuleMsg;
import org.fenlario.aliyun.nas.message.CreateAliyunNasAccessGroupRuleReply;
import org.fenlario.aliyun.nas.message.CreateAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.CreateAliyunNasFileSystemReply;
import org.fenlario.aliyun.nas.message.CreateNasMountTargetMsg;
import org.fenlario.aliyun.nas.message.CreateNasMountTargetReply;
import org.fenlario.aliyun.nas.message.DeleteAliyunMountTargetMsg;
import org.fenlario.aliyun.nas.message.DeleteAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.DeleteAliyunNasAccessGroupRuleMsg;
import org.fenlario.aliyun.nas.message.DeleteAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupReply;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessRuleMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessRuleReply;
import org.fenlario.aliyun.nas.message.GetAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasFileSystemReply;
import org.fenlario.aliyun.nas.message.GetAliyunNasMountTargetMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasMountTargetReply;
import org.fenlario.aliyun.nas.message.UpdateAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.UpdateAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.UpdateAliyunNasMountTargetMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.EventCallback;
import org.fenlario.core.cloudbus.EventFacade;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.header.core.LogSafe;
import org.fenlario.header.AbstractService;
import org.fenlario.header.aliyun.ProcessAliyunMsg;
import org.fenlario.header.aliyun.ProcessAliyunReply;
import org.fenlario.header.datacenter.DataCenterProperty;
import org.fenlario.header.datacenter.SyncDataCenterReply;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.exception.CloudRuntimeException;
import org.fenlario.header.identityzone.IdentityZoneProperty;
import org.fenlario.header.identityzone.SyncIdentityZoneReply;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.hybrid.core.HybridClient;
import org.fenlario.utils.CollectionDSL;
import org.fenlario.utils.Utils;
import org.fenlario.utils.data.SizeUnit;
import org.fenlario.utils.logging.CLogger;

/**
 * Acts as a bus service and as the HybridSdk that hands out client factories. Handlers run one
 * remote call, or a bounded polling loop, on the calling thread and reply once per message. A
 * failed remote result becomes an error on the reply rather than an exception. Two messages can
 * still fail by exception: a wrong message type in getAliyunClient, or a product type with no
 * registered factory.
 */
public class AliyunStorageSdkIml extends AbstractService implements HybridSdk {
    private static final CLogger logger = Utils.getLogger(AliyunStorageSdkIml.class);

    @Autowired
    protected CloudBus bus;
    @Autowired
    protected EventFacade evtf;
    /**
     * Maps a product type string ("NAS", "EBS" or whatever the factories report) to its factory.
     * It is filled once in start() and read on every message. A product type may appear only once;
     * start() throws on a second factory for the same type.
     */
    private Map<String, HybridClientFactory> hybridFactories = Collections.synchronizedMap(new HashMap<String, HybridClientFactory>());
    @Autowired
    private PluginRegistry pluginRgty;

    /**
     * Task statuses that mean the task is still running. The task wait keeps polling only while
     * the status equals one of these strings, ignoring case.
     */
    private static List<String> processTaskStatus = CollectionDSL.list("pending", "processing");

    /**
     * Decides whether a task poll should continue. It returns true only when the status matches
     * "pending" or "processing", ignoring case. Any other status, including null
     * (equalsIgnoreCase(null) is false), counts as no longer running, so the wait loop stops at
     * once.
     */
    private static boolean isProcessTaskStatus(String status) {
        for (String s : processTaskStatus) {
            if (s.equalsIgnoreCase(status)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses the product type from the message kind. NAS messages get the "NAS" factory with no
     * domain override. EBS messages get the "EBS" factory with the message's ocean URL as the
     * domain. The check order matters only if a message were both kinds; NAS wins. Any other
     * ProcessAliyunMsg is rejected with an OperationFailureException instead of a reply.
     */
    private HybridClient getAliyunClient(ProcessAliyunMsg msg) {
        if (msg instanceof AliyunNasMessage) {
            return getClient(msg.getRegionId(), null, "NAS");
        } else if (msg instanceof AliyunEbsMessage) {
            return getClient(msg.getRegionId(), ((AliyunEbsMessage) msg).getOceanUrl(), "EBS");
        } else {
            throw new OperationFailureException(Platform.operr("Not a valid message!"));
        }
    }

    /**
     * Builds a HybridClientSpec from the region and an optional domain and asks the factory for a
     * client. A null domain leaves the spec's domain unset, so the factory applies whatever
     * default it has. getHybridClientFactory throws if no factory is registered for the product
     * type.
     */
    private HybridClient getClient(String regionId, String domain, String production) {
        HybridClientFactory factory = getHybridClientFactory(production);
        HybridClientSpec spec = new HybridClientSpec();
        spec.setRegionId(regionId);
        if (domain != null) {
            spec.setDomain(domain);
        }
        return factory.getHybridClient(spec);
    }

    /**
     * Routes each NAS message type to its handler by an instanceof chain. A message matches the
     * first branch whose type it is, so a new subtype must be placed above any supertype it
     * extends. Types not listed fall to the bus's unknown-message handling.
     */
    private void handle(AliyunNasMessage msg) {
        if (msg instanceof CreateAliyunNasFileSystemMsg) {
            handle((CreateAliyunNasFileSystemMsg) msg);
        } else if (msg instanceof SyncNasDataCenterMsg) {
            handle((SyncNasDataCenterMsg) msg);
        } else if (msg instanceof DeleteAliyunNasFileSystemMsg) {
            handle((DeleteAliyunNasFileSystemMsg) msg);
        } else if (msg instanceof GetAliyunNasFileSystemMsg) {
            handle((GetAliyunNasFileSystemMsg) msg);
        } else if (msg instanceof DeleteAliyunMountTargetMsg) {
            handle((DeleteAliyunMountTargetMsg) msg);
        } else if (msg instanceof GetAliyunNasMountTargetMsg) {
            handle((GetAliyunNasMountTargetMsg) msg);
        } else if (msg instanceof CreateNasMountTargetMsg) {
            handle((CreateNasMountTargetMsg) msg);
        } else if (msg instanceof GetAliyunNasAccessGroupMsg) {
            handle((GetAliyunNasAccessGroupMsg) msg);
        } else if (msg instanceof CreateAliyunNasAccessGroupMsg) {
            handle((CreateAliyunNasAccessGroupMsg) msg);
        } else if (msg instanceof GetAliyunNasAccessRuleMsg) {
            handle((GetAliyunNasAccessRuleMsg) msg);
        } else if (msg instanceof UpdateAliyunNasFileSystemMsg) {
            handle((UpdateAliyunNasFileSystemMsg) msg);
        } else if (msg instanceof UpdateAliyunNasMountTargetMsg) {
            handle((UpdateAliyunNasMountTargetMsg) msg);
        } else if (msg instanceof DeleteAliyunNasAccessGroupMsg) {
            handle((DeleteAliyunNasAccessGroupMsg) msg);
        } else if (msg instanceof DeleteAliyunNasAccessGroupRuleMsg) {
            handle((DeleteAliyunNasAccessGroupRuleMsg) msg);
        } else if (msg instanceof CreateAliyunNasAccessGroupRuleMsg) {
            handle((CreateAliyunNasAccessGroupRuleMsg) msg);
        } else if (msg instanceof UpdateAliyunNasAccessGroupMsg) {
            handle((UpdateAliyunNasAccessGroupMsg) msg);
        } else {
            bus.dealWithUnknownMessage((Message) msg);
        }
    }

    /**
     * Sends an EBS message to the version-2 implementation, using a new AliyunEbsV2Base for every
     * message. That object then owns the reply; nothing in this class answers the message
     * afterwards.
     */
    private void passThrough(AliyunEbsMessage msg) {
        AliyunEbsV2Base v2Base = new AliyunEbsV2Base();
        v2Base.handleMessage(msg);
    }

    /**
     * Checks the API version property on every message, so changing it at runtime switches later
     * messages between the two paths. With version "2" no instanceof dispatch happens here at all.
     * Otherwise the chain matches in order, so CreateEbsEmptyVolumeMsg also catches
     * CreateEbsVolumeMsg instances, and that handler tells them apart internally.
     */
    private void handle(AliyunEbsMessage msg) {
        if (AliyunEbsGlobalProperty.OCEAN_API_VERSION.equals("2")) {
            passThrough(msg);
        } else {
            if (msg instanceof SyncEbsIdentityZoneMsg) {
                handle((SyncEbsIdentityZoneMsg) msg);
            } else if (msg instanceof GetEbsCapacityMsg) {
                handle((GetEbsCapacityMsg) msg);
            } else if (msg instanceof ImportEbsSnapshotMsg) {
                handle((ImportEbsSnapshotMsg) msg);
            } else if (msg instanceof CancelEbsSnapshotTaskMsg) {
                handle((CancelEbsSnapshotTaskMsg) msg);
            } else if (msg instanceof WaitEbsSnapshotTaskFinishMsg) {
                handle((WaitEbsSnapshotTaskFinishMsg) msg);
            } else if (msg instanceof DeleteEbsSnapshotMsg) {
                handle((DeleteEbsSnapshotMsg) msg);
            } else if (msg instanceof CreateEbsEmptyVolumeMsg) {
                handle((CreateEbsEmptyVolumeMsg) msg);
            } else if (msg instanceof DeleteEbsVolumeMsg) {
                handle((DeleteEbsVolumeMsg) msg);
            } else if (msg instanceof AttachEbsVolumeMsg) {
                handle((AttachEbsVolumeMsg) msg);
            } else if (msg instanceof DetachEbsVolumeMsg) {
                handle((DetachEbsVolumeMsg) msg);
            } else if (msg instanceof GetEbsVolumeDevicePathMsg) {
                handle((GetEbsVolumeDevicePathMsg) msg);
            } else if (msg instanceof GetEbsSnapshotMsg) {
                handle((GetEbsSnapshotMsg) msg);
            } else if (msg instanceof SyncEbsDataCenterMsg) {
                handle((SyncEbsDataCenterMsg) msg);
            } else if (msg instanceof CreateEbsSnapshotMsg) {
                handle((CreateEbsSnapshotMsg) msg);
            } else if (msg instanceof WaitEbsSnapshotMsg) {
                handle((WaitEbsSnapshotMsg) msg);
            } else if (msg instanceof ExportEbsSnapshotMsg) {
                handle((ExportEbsSnapshotMsg) msg);
            } else if (msg instanceof CancelEbsSnapshotMsg) {
                handle((CancelEbsSnapshotMsg) msg);
            } else if (msg instanceof GetEbsVolumeMsg) {
                handle((GetEbsVolumeMsg) msg);
            } else if (msg instanceof RevertEbsVolumeMsg) {
                handle((RevertEbsVolumeMsg) msg);
            } else if (msg instanceof ResizeEbsVolumeMsg) {
                handle((ResizeEbsVolumeMsg) msg);
            } else {
                bus.dealWithUnknownMessage((Message) msg);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof AliyunNasMessage) {
            handle((AliyunNasMessage) msg);
        } else if (msg instanceof AliyunEbsMessage) {
            handle((AliyunEbsMessage) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    /**
     * Writes the action name with the remote ErrorCode and ErrorMessage into the reply's error,
     * for example "DeleteVolume failed, ErrorCode: X, ErrorMessage: Y". Every EBS handler uses it,
     * so every result type passed here must expose those fields.
     */
    private void setReplyError(MessageReply reply, String action, OceanApiResult result) {
        reply.setError(Platform.operr("%s failed, ErrorCode: %s, ErrorMessage: %s",
                action, result.ErrorCode, result.ErrorMessage));
    }

    @LogSafe
    private void handle(ResizeEbsVolumeMsg msg) {
        ProcessAliyunReply reply = new ProcessAliyunReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        // The ocean URL is also used as the client's domain in getAliyunClient; setting the
        // address here makes the call target that URL for this message. Every EBS handler repeats
        // this step before its call.
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("Azone", msg.getIzone());
        body.put("VolumeId", msg.getVolumeId());
        body.put("NewVolumeSize", msg.getVolumeSizeGB());

        String action = "ResizeVolume";
        // syncCall blocks until the remote answer is parsed into the given result class. The
        // message id goes along with each call.
        OceanApiResult result = client.syncCall(action, msg.getId(), body, OceanApiResult.class);
        if (!result.Success) {
            setReplyError(reply, action, result);
        }

        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(RevertEbsVolumeMsg msg) {
        ProcessAliyunReply reply = new ProcessAliyunReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("Azone", msg.getIzone());
        body.put("VolumeId", msg.getVolumeId());
        body.put("SrcSnapshotId", msg.getSnapshotId());

        String action = "RestoreVolume";
        OceanApiResult result = client.syncCall(action, msg.getId(), body, OceanApiResult.class);
        if (!result.Success) {
            setReplyError(reply, action, result);
        }

        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(GetEbsSnapshotMsg msg) {
        GetEbsSnapshotReply reply = new GetEbsSnapshotReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("Azone", msg.getIzone());
        body.put("SnapshotId", msg.getSnapshotId());
        String action = "GetSnapshot";
        GetEbsSnapshotResult result = client.syncCall(action, msg.getId(), body, GetEbsSnapshotResult.class);
        if (result.Success) {
            reply.setSnapshotId(result.Content.SnapshotId);
            reply.setStatus(result.Content.SnapshotStatus);
            reply.setVolumeId(result.Content.VolumeId);
            reply.setExisted(true);
        } else if ("RequestError.Snapshot.NotExist".equals(result.ErrorCode)) {
            reply.setExisted(false);
        } else {
            setReplyError(reply, action, result);
        }
        bus.reply(msg, reply);
    }

    @LogSafe
    void handle(SyncEbsDataCenterMsg msg) {
        SyncDataCenterReply reply = new SyncDataCenterReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();

        String action = "ListAzones";
        SyncEbsIdentityZoneResult result = client.syncCall(action, msg.getId(), body, SyncEbsIdentityZoneResult.class);
        if (result.Success) {
            DataCenterProperty property = new DataCenterProperty();
            property.setRegionId(msg.getRegionId());
            property.setRegionName(msg.getRegionId());
            reply.setPropertyList(CollectionDSL.list(property));
        } else {
            setReplyError(reply, action, result);
        }

        bus.reply(msg, reply);
    }

    @LogSafe
    void handle(CreateEbsSnapshotMsg msg) {
        CreateEbsSnapshotReply reply = new CreateEbsSnapshotReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("Azone", msg.getIzone());
        body.put("VolumeId", msg.getVolumeId());

        String action = "CreateSnapshot";
        CreateEbsSnapshotResult result = client.syncCall(action, msg.getId(), body, CreateEbsSnapshotResult.class);
        if (result.Success) {
            reply.setSnapshotId(result.Content.SnapshotId);
        } else {
            setReplyError(reply, action, result);
        }

        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(GetEbsVolumeDevicePathMsg msg) {
        GetEbsVolumeDevicePathReply reply = new GetEbsVolumeDevicePathReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("Azone", msg.getIzone());
        body.put("VolumeId", msg.getVolumeId());
        body.put("ServerIp", msg.getHostIp());
        body.put("Region", msg.getRegionId());

        String action = "GetVolumeDevicePath";
        GetEbsVolumeDevicePathResult result;
        int loop = 0;
        // poll until the device is ready, at most 30 more times with 500ms between polls
        do {
            result = client.syncCall(action, "", body, GetEbsVolumeDevicePathResult.class);
            // An interrupt during the sleep restores the thread's interrupt flag and throws
            // instead of replying, so this message gets no reply from this handler.
            try {
                TimeUnit.MILLISECONDS.sleep(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new CloudRuntimeException(e);
            }
        } while (loop++ < 30 && result.Success && "Not Ready".equals(result.Content.DeviceName));

        // A successful result that still says "Not Ready" means the counter ran out. The error
        // text reports 500 × 30 = 15,000 ms. A real device name becomes the reply's device path.
        if (result.Success) {
            if ("Not Ready".equals(result.Content.DeviceName)) {
                reply.setError(Platform.operr("Device Not Ready in %d milli seconds", 500 * 30));
            } else {
                reply.setDevicePath(result.Content.DeviceName);
            }
        } else {
            setReplyError(reply, action, result);
        }
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(DetachEbsVolumeMsg msg) {
        ProcessAliyunReply reply = new ProcessAliyunReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("Azone", msg.getIzone());
        body.put("VolumeId", msg.getVolumeId());
        body.put("ServerIp", msg.getHostIp());

        String action = "DetachVolume";
        OceanApiResult result = client.syncCall(action, msg.getId(), body, OceanApiResult.class);
        if (!result.Success) {
            setReplyError(reply, action, result);
        }
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(AttachEbsVolumeMsg msg) {
        ProcessAliyunReply reply = new ProcessAliyunReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("Azone", msg.getIzone());
        body.put("VolumeId", msg.getVolumeId());
        body.put("ServerIp", msg.getHostIp());

        String action = "AttachVolume";
        OceanApiResult result = client.syncCall(action, msg.getId(), body, OceanApiResult.class);
        if (!result.Success) {
            setReplyError(reply, action, result);
        }
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(CreateEbsEmptyVolumeMsg msg) {
        CreateEbsVolumeReply reply = new CreateEbsVolumeReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("Azone", msg.getIzone());
        body.put("IoType", msg.getIoType());
        body.put("VolumeSize", msg.getVolumeSizeGB());
        body.put("Shared", msg.isShared());
        // The two Pangu fields are sent only as a pair. If either is null, both are left out.
        if (msg.getPanguAppName() != null && msg.getPanguPartitionName() != null) {
            body.put("PanguAppName", msg.getPanguAppName());
            body.put("PanguPartitionName", msg.getPanguPartitionName());
        }

        String action = "CreateVolume";

        // Snapshot mode adds "CreateMode" = "FROM_SNAPSHOT" together with the source snapshot id
        // and its format. Plain empty volumes send no CreateMode key at all.
        if (msg instanceof CreateEbsVolumeMsg) {
            body.put("CreateMode", "FROM_SNAPSHOT");
            body.put("SrcSnapshotId", ((CreateEbsVolumeMsg) msg).getSnapshotId());
            body.put("SrcSnapshotFormat", ((CreateEbsVolumeMsg) msg).getFormat());
        }

        CreateEbsVolumeResult result = client.syncCall(action, msg.getId(), body, CreateEbsVolumeResult.class);
        if (result.Success) {
            reply.setVolumeId(result.Content.VolumeId);
        } else {
            setReplyError(reply, action, result);
        }

        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(DeleteEbsVolumeMsg msg) {
        ProcessAliyunReply reply = new ProcessAliyunReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("Azone", msg.getIzone());
        body.put("VolumeId", msg.getVolumeId());
        body.put("Permanent", true);

        String action = "DeleteVolume";
        OceanApiResult result = client.syncCall(action, msg.getId(), body, OceanApiResult.class);
        if (!result.Success) {
            setReplyError(reply, action, result);
        }
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(DeleteEbsSnapshotMsg msg) {
        ProcessAliyunReply reply = new ProcessAliyunReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("SnapshotId", msg.getSnapshotId());
        body.put("Azone", msg.getIzone());
        String action = "DeleteSnapshot";
        OceanApiResult result = client.syncCall(action, msg.getId(), body, OceanApiResult.class);
        if (!result.Success) {
            setReplyError(reply, action, result);
        }

        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(WaitEbsSnapshotMsg msg) {
        WaitEbsSnapshotReply reply = new WaitEbsSnapshotReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("Azone", msg.getiZone());
        body.put("SnapshotId", msg.getSnapshotId());
        String action = "QuerySnapshotProgress";
        DescribeEbsSnapshotResult result;
        long loop = 0;
        do {
            if (loop > 0) {
                try {
                    TimeUnit.MILLISECONDS.sleep(2000);
                } catch (InterruptedException e) {
                    reply.setError(Platform.operr(e.getMessage()));
                    bus.reply(msg, reply);
                    Thread.currentThread().interrupt();
                    return;
                }
            }

            result = client.syncCall(action, msg.getId(), body, DescribeEbsSnapshotResult.class);
            // Any failed poll ends the wait at once with the remote error. Earlier progress is not
            // reported.
            if (!result.Success) {
                setReplyError(reply, action, result);
                bus.reply(msg, reply);
                return;
            }
            loop += 2000;
        } while (!(loop >= msg.getTimeout() || result.Content.Finished));

        // An unfinished snapshot is reported without an error, as finished=false plus a
        // whole-number percentage. Integer division truncates: value 37 of max 80 gives 3700 / 80
        // = 46. A finished snapshot always reports 100.
        if (!result.Content.Finished) {
            reply.setFinished(false);
            int value = result.Content.Value;
            int max = result.Content.Max;
            reply.setProgress(value * 100 / max);
            bus.reply(msg, reply);
        } else {
            reply.setProgress(100);
            reply.setFinished(true);
            bus.reply(msg, reply);
        }
    }

    @LogSafe
    private void handle(WaitEbsSnapshotTaskFinishMsg msg) {
        WaitEbsSnapshotTaskFinishReply reply = new WaitEbsSnapshotTaskFinishReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("TaskId", msg.getTaskId());
        String action = "DescribeTaskAttribute";
        DescribeEbsSnapshotTaskResult result;
        long loop = 0;
        do {
            // No sleep before the first poll, so a task that is already done costs a single call.
            if (loop > 0) {
                try {
                    TimeUnit.MILLISECONDS.sleep(2000);
                } catch (InterruptedException e) {
                    reply.setError(Platform.operr(e.getMessage()));
                    bus.reply(msg, reply);
                    Thread.currentThread().interrupt();
                    return;
                }
            }

            // A failed poll replies with the remote error right away and ends the wait.
            result = client.syncCall(action, msg.getId(), body, DescribeEbsSnapshotTaskResult.class);
            if (!result.Success) {
                setReplyError(reply, action, result);
                bus.reply(msg, reply);
                return;
            }
            loop += 2000;
        } while (!(loop >= msg.getTimeout() || !isProcessTaskStatus(result.Content.TaskStatus)));

        // Progress below 100 is an error whether the loop stopped on the timeout or on a status
        // that is no longer running. For example, a task that stopped at progress 60 with status
        // "Failed" reports the timeout text with 60 and "Failed".
        if (result.Content.Progress < 100) {
            reply.setError(Platform.operr("snapshot task cannot finished in %d milliseconds, now progress is %d, status is %s",
                    msg.getTimeout(), result.Content.Progress, result.Content.TaskStatus));
            bus.reply(msg, reply);
        } else if (!"Finished".equalsIgnoreCase(result.Content.TaskStatus)) {
            reply.setError(Platform.operr("snapshot task status is finished %s", result.Content.TaskStatus));
            bus.reply(msg, reply);
        } else {
            // Success echoes the task id from the message, not from the result, along with the
            // reported action and progress.
            reply.setProgress(result.Content.Progress);
            reply.setTaskId(msg.getTaskId());
            reply.setTaskAction(result.Content.TaskAction);
            bus.reply(msg, reply);
        }
    }

    @LogSafe
    private void handle(GetEbsVolumeMsg msg) {
        GetEbsVolumeReply reply = new GetEbsVolumeReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("VolumeId", msg.getVolumeId());
        body.put("Azone", msg.getIzone());

        String action = "GetVolume";
        GetEbsVolumeResult result = client.syncCall(action, msg.getId(), body, GetEbsVolumeResult.class);
        if (!result.Success) {
            if ("RequestError.Volume.NotExist".equals(result.ErrorCode)) {
                reply.setExisted(false);
            } else {
                setReplyError(reply, action, result);
            }
        } else {
            reply.setIoType(result.Content.IoType);
            reply.setStatus(result.Content.Status);
            reply.setSrcSnapshotId(result.Content.SrcSnapshotId);
            // Volume size arrives in GB. For example, 500 GB gives 536,870,912,000 bytes.
            reply.setVolumeSizeByte(SizeUnit.GIGABYTE.toByte(result.Content.VolumeSize));
            reply.setExisted(true);
        }
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(CancelEbsSnapshotMsg msg) {
        ProcessAliyunReply reply = new ProcessAliyunReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("SnapshotId", msg.getSnapshotId());
        body.put("Azone", msg.getIzone());
        String action = "CancelSnapshot";
        OceanApiResult result = client.syncCall(action, msg.getId(), body, OceanApiResult.class);
        if (!result.Success) {
            setReplyError(reply, action, result);
        }
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(CancelEbsSnapshotTaskMsg msg) {
        CancelEbsSnapshotTaskReply reply = new CancelEbsSnapshotTaskReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("TaskId", msg.getTaskId());
        String action = "CancelSnapshotTask";
        CancelEbsSnapshotTaskResult result = client.syncCall(action, msg.getId(), body, CancelEbsSnapshotTaskResult.class);
        if (result.Success) {
            reply.setSnapshotId(result.Content.SnapshotId);
            reply.setTaskId(result.Content.TaskId);
        } else {
            setReplyError(reply, action, result);
        }
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(ExportEbsSnapshotMsg msg) {
        ExportEbsSnapshotReply reply = new ExportEbsSnapshotReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("OssDomain", msg.getOssDomain());
        body.put("OssBucket", msg.getOssBucket());
        body.put("OssObject", msg.getOssObject());
        body.put("OssAccessKeyId", msg.getOssKey());
        body.put("OssAccessKeySecret", msg.getOssSecret());
        body.put("SnapshotId", msg.getSnapshotId());

        String action = "ExportSnapshot";
        ExportEbsSnapshotResult result = client.syncCall(action, msg.getId(), body, ExportEbsSnapshotResult.class);
        if (result.Success) {
            reply.setTaskId(result.Content.TaskId);
        } else {
            setReplyError(reply, action, result);
        }
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(ImportEbsSnapshotMsg msg) {
        ImportEbsSnapshotReply reply = new ImportEbsSnapshotReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        body.put("Description", msg.getDescription());
        body.put("Format", msg.getFormat());
        body.put("OssDomain", msg.getOssDomain());
        body.put("OssBucket", msg.getOssBucket());
        body.put("OssObject", msg.getOssObject());
        body.put("OssAccessKeyId", msg.getOssKey());
        body.put("OssAccessKeySecret", msg.getOssSecret());
        if (msg.getSnapshotKey() != null) {
            body.put("SnapshotId", msg.getSnapshotKey());
        }
        String action = "ImportSnapshot";
        ImportEbsSnapshotResult result = client.syncCall(action, msg.getId(), body, ImportEbsSnapshotResult.class);
        if (result.Success) {
            reply.setSnapshotId(result.Content.SnapshotId);
            reply.setTaskId(result.Content.TaskId);
            reply.setIzone(result.Content.Azone);
        } else {
            setReplyError(reply, action, result);
        }
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(GetEbsCapacityMsg msg) {
        GetEbsCapacityReply reply = new GetEbsCapacityReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();
        String action = "ListClusterStocks";
        body.put("Azone", msg.getIzone());
        GetEbsCapacityResult result = client.syncCall(action, msg.getId(), body, GetEbsCapacityResult.class);
        // These are boxed Longs, so each += unboxes and reboxes. A null size field in any entry
        // would fail the unboxing.
        Long freeSizeGB = 0L;
        Long usedSizeGB = 0L;
        Long totalSizeGB = 0L;
        if (result.Success) {
            for (GetEbsCapacityResult.Result content : result.Content) {
                freeSizeGB += content.FreeSize;
                usedSizeGB += content.UsedSize;
                totalSizeGB += content.TotalSize;
            }
            // The sums are in GB. For example, 3 GB gives 3,221,225,472 bytes.
            reply.setFreeSizeByte(SizeUnit.GIGABYTE.toByte(freeSizeGB));
            reply.setUsedSizeByte(SizeUnit.GIGABYTE.toByte(usedSizeGB));
            reply.setTotalSizeByte(SizeUnit.GIGABYTE.toByte(totalSizeGB));
        } else {
            setReplyError(reply, action, result);
        }
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(SyncEbsIdentityZoneMsg msg) {
        SyncIdentityZoneReply reply = new SyncIdentityZoneReply();
        AliyunEbsClient client = (AliyunEbsClient) getAliyunClient(msg);
        client.setAddr(msg.getOceanUrl());
        Map<String, Object> body = new HashMap<>();

        String action = "ListAzones";
        SyncEbsIdentityZoneResult result = client.syncCall(action, msg.getId(), body, SyncEbsIdentityZoneResult.class);
        if (result.Success) {
            for (SyncEbsIdentityZoneResult.Result content : result.Content) {
                IdentityZoneProperty property = new IdentityZoneProperty();
                property.setZoneId(content.Name);
                property.setLocalName(content.Name);
                reply.getPropertyList().add(property);
            }
        } else {
            setReplyError(reply, action, result);
        }

        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(UpdateAliyunNasAccessGroupMsg msg) {
        ProcessAliyunReply reply = new ProcessAliyunReply();
        ModifyAccessGroupRequest request = new ModifyAccessGroupRequest();
        request.setAccessGroupName(msg.getName());
        request.setDescription(msg.getDescription());

        AliyunNasClient client = (AliyunNasClient) getAliyunClient(msg);
        AliyunUtils.getAliyunResponse(client.getClient(), request);
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(CreateAliyunNasAccessGroupRuleMsg msg) {
        CreateAliyunNasAccessGroupRuleReply reply = new CreateAliyunNasAccessGroupRuleReply();
        CreateAccessRuleRequest request = new CreateAccessRuleRequest();
        request.setSysRegionId(msg.getRegionId());
        request.setSourceCidrIp(msg.getSourceCidrIp());
        request.setAccessGroupName(msg.getAccessGroupName());
        request.setRWAccessType(msg.getRwAccessType());
        request.setUserAccessType(msg.getUserAccessType());
        request.setPriority(msg.getPriority());

        AliyunNasClient client = (AliyunNasClient) getAliyunClient(msg);
        // The typed response comes from the generic helper. Its rule id goes back to the caller.
        CreateAccessRuleResponse response = AliyunUtils.getAliyunResponse(client.getClient(), request);
        reply.setRuleId(response.getAccessRuleId());

        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(DeleteAliyunNasAccessGroupRuleMsg msg) {
        ProcessAliyunReply reply = new ProcessAliyunReply();
        DeleteAccessRuleRequest request = new DeleteAccessRuleRequest();
        request.setSysRegionId(msg.getRegionId());
        request.setAccessRuleId(msg.getRuleId());
        request.setAccessGroupName(msg.getGroupName());
        AliyunNasClient client = (AliyunNasClient) getAliyunClient(msg);
        AliyunUtils.getAliyunResponse(client.getClient(), request);

        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(DeleteAliyunNasAccessGroupMsg msg) {
        ProcessAliyunReply reply = new ProcessAliyunReply();
        DeleteAccessGroupRequest request = new DeleteAccessGroupRequest();
        request.setSysRegionId(msg.getRegionId());
        request.setAccessGroupName(msg.getGroupName());
        AliyunNasClient client = (AliyunNasClient) getAliyunClient(msg);
        AliyunUtils.getAliyunResponse(client.getClient(), request);
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(UpdateAliyunNasMountTargetMsg msg) {
        ProcessAliyunReply reply = new ProcessAliyunReply();
        ModifyMountTargetRequest request = new ModifyMountTargetRequest();
        request.setFileSystemId(msg.getFileSystemId());
        request.setMountTargetDomain(msg.getMountDomain());
        if (msg.getGroupName() != null) {
            request.setAccessGroupName(msg.getGroupName());
            AliyunNasClient client = (AliyunNasClient) getAliyunClient(msg);
            AliyunUtils.getAliyunResponse(client.getClient(), request);
        }

        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(UpdateAliyunNasFileSystemMsg msg) {
        ProcessAliyunReply reply = new ProcessAliyunReply();
        ModifyFileSystemRequest request = new ModifyFileSystemRequest();
        request.setFileSystemId(msg.getFileSystemId());
        if (msg.getDescription() != null && !msg.getDescription().trim().equals("")) {
            request.setDescription(msg.getDescription());
            AliyunNasClient client = (AliyunNasClient) getAliyunClient(msg);
            AliyunUtils.getAliyunResponse(client.getClient(), request);
        }
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(GetAliyunNasMountTargetMsg msg) {
        GetAliyunNasMountTargetReply reply = new GetAliyunNasMountTargetReply();
        DescribeMountTargetsRequest request = new DescribeMountTargetsRequest();
        request.setFileSystemId(msg.getFileSystemId());
        request.setMountTargetDomain(msg.getMountDomain());
        request.setPageSize(50);

        AliyunNasClient client = (AliyunNasClient) getAliyunClient(msg);
        DescribeMountTargetsResponse response = AliyunUtils.getAliyunResponse(client.getClient(), request);
        for (DescribeMountTargetsResponse.MountTarget m : response.getMountTargets()) {
            AliyunNasMountTargetProperty property = new AliyunNasMountTargetProperty();
            property.setAccessGroupName(m.getAccessGroup());
            property.setMountDomain(m.getMountTargetDomain());
            property.setStatus(m.getStatus());
            reply.getPropertyList().add(property);
        }
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(GetAliyunNasAccessRuleMsg msg) {
        GetAliyunNasAccessRuleReply reply = new GetAliyunNasAccessRuleReply();
        DescribeAccessRulesRequest request = new DescribeAccessRulesRequest();
        request.setAccessGroupName(msg.getGroupName());

        AliyunNasClient client = (AliyunNasClient) getAliyunClient(msg);
        DescribeAccessRulesResponse response = AliyunUtils.getAliyunResponse(client.getClient(), request);
        for (DescribeAccessRulesResponse.AccessRule rule : response.getAccessRules()) {
            AliyunNasAccessRuleProperty property = new AliyunNasAccessRuleProperty();
            property.setCidr(rule.getSourceCidrIp());
            property.setPriority(rule.getPriority());
            property.setRule(rule.getRWAccess());
            property.setRuleId(rule.getAccessRuleId());
            property.setUserAccess(rule.getUserAccess());

            reply.getPropertyList().add(property);
        }
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(CreateAliyunNasAccessGroupMsg msg) {
        ProcessAliyunReply reply = new ProcessAliyunReply();
        CreateAccessGroupRequest request = new CreateAccessGroupRequest();
        request.setSysRegionId(msg.getRegionId());
        if (msg.getDescription() != null) {
            request.setDescription(msg.getDescription());
        }
        request.setAccessGroupName(msg.getName());
        request.setAccessGroupType(msg.getNetworkType());

        AliyunNasClient client = (AliyunNasClient) getAliyunClient(msg);
        AliyunUtils.getAliyunResponse(client.getClient(), request);
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(GetAliyunNasAccessGroupMsg msg) {
        GetAliyunNasAccessGroupReply reply = new GetAliyunNasAccessGroupReply();
        DescribeAccessGroupsRequest request = new DescribeAccessGroupsRequest();
        request.setPageSize(50);
        if (msg.getName() != null) {
            request.setAccessGroupName(msg.getName());
        }

        AliyunNasClient client = (AliyunNasClient) getAliyunClient(msg);
        DescribeAccessGroupsResponse response = AliyunUtils.getAliyunResponse(client.getClient(), request);
        for (DescribeAccessGroupsResponse.AccessGroup group : response.getAccessGroups()) {
            AliyunNasAccessGroupProperty property = new AliyunNasAccessGroupProperty();
            property.setDescription(group.getDescription());
            property.setName(group.getAccessGroupName());
            property.setNetworkType(group.getAccessGroupType());
            property.setRuleCount(group.getRuleCount());

            reply.getPropertyList().add(property);
        }
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(CreateNasMountTargetMsg msg) {
        CreateNasMountTargetReply reply = new CreateNasMountTargetReply();
        CreateMountTargetRequest request = new CreateMountTargetRequest();
        request.setSysRegionId(msg.getRegionId());
        request.setAccessGroupName(msg.getAccessGroupName());
        request.setNetworkType(msg.getNetworkType().name());
        if (msg.getNetworkType() == AliyunAccessGroupType.VPC) {
            request.setVpcId(msg.getVpcId());
            request.setVSwitchId(msg.getvSwitchId());
        }
        request.setFileSystemId(msg.getFileSystemId());

        AliyunNasClient client = (AliyunNasClient) getAliyunClient(msg);
        CreateMountTargetResponse response = AliyunUtils.getAliyunResponse(client.getClient(), request);
        reply.setMountDomain(response.getMountTargetDomain());
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(DeleteAliyunMountTargetMsg msg) {
        ProcessAliyunReply reply = new ProcessAliyunReply();
        DeleteMountTargetRequest request = new DeleteMountTargetRequest();
        request.setSysRegionId(msg.getRegionId());
        request.setFileSystemId(msg.getFileSystemId());
        request.setMountTargetDomain(msg.getMountTargetDomain());

        AliyunNasClient client = (AliyunNasClient) getAliyunClient(msg);
        AliyunUtils.getAliyunResponse(client.getClient(), request);
        bus.reply(msg, reply);
    }

    @LogSafe
    private void handle(GetAliyunNasFileSystemMsg msg) {
        GetAliyunNasFileSystemReply reply = new GetAliyunNasFileSystemReply();
        DescribeFileSystemsRequest request = new DescribeFileSystemsRequest();
        if (msg.getFileSystemId() != null) {
            request.setFileSystemId(msg.getFileSystemId());
        }

        AliyunNasClient client = (AliyunNasClient) getAliyunClient(msg);
        DescribeFileSystemsResponse response = AliyunUtils.getAliyunResponse(client.getClient(), request);
        for (DescribeFileSystemsResponse.FileSystem f : response.getFileSystems()) {
            AliyunNasFileSystemProperty property = new AliyunNasFileSystemProperty();
            property.setCreateDate(f.getCreateTime());
            property.setFileSystemId(f.getFileSystemId());
            property.setDescription(f.getDestription());
            property.setStorageType(f.getStorageType());
            property.setProtocol(f.getProtocolType());
            reply.getPropertyList().add(property);
        }

        bus.reply(msg, reply);
    }

    @LogSafe
    void handle(DeleteAliyunNasFileSystemMsg msg) {
        ProcessAliyunReply reply = new ProcessAliyunReply();
        DeleteFileSystemRequest request = new DeleteFileSystemRequest();
        request.setSysRegionId(msg.getRegionId());
        request.setFileSystemId(msg.getFileSystemId());

        AliyunNasClient client = (AliyunNasClient) getAliyunClient(msg);
        AliyunUtils.getAliyunResponse(client.getClient(), request);
        bus.reply(msg, reply);
    }

    @LogSafe
    void handle(SyncNasDataCenterMsg msg) {
        SyncDataCenterReply reply = new SyncDataCenterReply();
        DescribeRegionsRequest request = new DescribeRegionsRequest();
        request.setPageSize(50);

        HybridClient client = getAliyunClient(msg);
        if (client instanceof AliyunNasClient) {
            AliyunNasClient c = (AliyunNasClient) client;
            DescribeRegionsResponse response = AliyunUtils.getAliyunResponse(c.getClient(), request);
            for (DescribeRegionsResponse.Region region : response.getRegions()) {
                DataCenterProperty property = new DataCenterProperty();
                property.setRegionId(region.getRegionId());
                property.setRegionName(region.getLocalName());
                reply.getPropertyList().add(property);
            }

            bus.reply(msg, reply);
        } else if (client instanceof AliyunEbsClient) {
            bus.reply(msg, reply);
        } else {
            reply.setError(Platform.operr("not supported HybridClient"));
            bus.reply(msg, reply);
        }
    }

    @LogSafe
    void handle(CreateAliyunNasFileSystemMsg msg) {
        CreateAliyunNasFileSystemReply reply = new CreateAliyunNasFileSystemReply();
        CreateFileSystemRequest request = new CreateFileSystemRequest();
        if (msg.getDescription() != null) {
            request.setDescription(msg.getDescription());
        }
        request.setSysRegionId(msg.getRegionId());
        request.setProtocolType(msg.getProtocol());
        request.setStorageType(msg.getStorageType());

        AliyunNasClient client = (AliyunNasClient) getAliyunClient(msg);
        CreateFileSystemResponse response = AliyunUtils.getAliyunResponse(client.getClient(), request);
        reply.setFileSystemId(response.getFileSystemId());
        bus.reply(msg, reply);
    }

    @Override
    public String getId() {
        return bus.makeLocalServiceId("aliyun.plugin.sdk");
    }

    @Override
    public boolean start() {
        // Each event payload is expected to be MountTargetDeleteData. The callback copies its
        // domain, file system, account and region into a delete message and sends it to this same
        // service, so the deletion runs through handle(DeleteAliyunMountTargetMsg).
        evtf.on("/aliyun/nas/mount/delete", new EventCallback() {
            @Override
            protected void run(Map tokens, Object data) {
                AliyunNasFileSystemCanonicalEvent.MountTargetDeleteData d = (AliyunNasFileSystemCanonicalEvent.MountTargetDeleteData) data;
                DeleteAliyunMountTargetMsg msg = new DeleteAliyunMountTargetMsg();
                msg.setMountTargetDomain(d.getMountDomain());
                msg.setFileSystemId(d.getFileSystemId());
                msg.setAccountUuid(d.getAccountUuid());
                msg.setRegionId(d.getRegionId());
                bus.makeLocalServiceId(msg, "aliyun.plugin.sdk");
                bus.send(msg);
            }
        });

        // Collects every HybridClientFactory extension and keys it by its product type. Nothing is
        // ever removed, and stop() does not clear the map.
        for (HybridClientFactory f : pluginRgty.getExtensionList(HybridClientFactory.class)) {
            HybridClientFactory old = hybridFactories.get(f.getProductionType());
            // A second factory for a type already in the map throws and names both classes,
            // instead of quietly replacing the first.
            if (old != null) {
                throw new CloudRuntimeException(String.format("duplicate HybridClientFactory[%s, %s] for type[%s]", f.getClass().getName(), old.getClass().getName(), old.getProductionType()));
            }
            hybridFactories.put(f.getProductionType(), f);
        }

        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }

    @Override
    public HybridClientFactory getHybridClientFactory(String production) {
        HybridClientFactory factory = hybridFactories.get(production);
        if (factory == null) {
            throw new CloudRuntimeException(String.format("No HybridClientFactory for type: %s found", production));
        }
        return factory;
    }
}
