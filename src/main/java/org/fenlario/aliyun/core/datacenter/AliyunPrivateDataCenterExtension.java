/*
 * Runs after a data center sync. For the private Aliyun hybrid types it syncs NAS access groups,
 * then NAS file systems, then identity zones, one step after another in a flow chain. Each step is
 * a flow that calls one of the two injected emitters and moves the chain on from its completion.
 * The done and error handlers then report back to the caller's completion, and any other data
 * center type finishes at once with success.
 */
package org.fenlario.aliyun.core.datacenter;

import static org.fenlario.utils.CollectionDSL.list;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.fenlario.aliyun.identityzone.IdentityZoneEmitter;
import org.fenlario.aliyun.nas.filesystem.AliyunNasEmitter;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.AsyncSafe;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.datacenter.DataCenterExtensionPoint;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.hybrid.core.HybridType;

@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public class AliyunPrivateDataCenterExtension implements DataCenterExtensionPoint {
    @Autowired
    protected AliyunNasEmitter nasEmitter;
    @Autowired
    protected IdentityZoneEmitter izEmitter;

    /**
     * This list decides whether the chain runs: a type not in it gets an immediate success and no
     * sync at all.
     */
    private static List<HybridType> privateHybridTypes = list(
            HybridType.privateAliyun,
            HybridType.AliyunEBS,
            HybridType.AliyunNAS
    );

    @Override
    @AsyncSafe
    public void afterSyncDataCenter(DataCenterInventory inv, Map map, Completion completion) {
        // only private aliyun data centers need the NAS and identity zone sync
        if (!privateHybridTypes.contains(inv.getDcType())) {
            // The caller still needs its completion signalled even when nothing is synced.
            completion.success();
            return;
        }

        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("after sync private aliyun datacenter in %s", getClass().getSimpleName()));

        // Steps run in this order because each one starts only after the previous step's
        // completion calls next on its trigger.
        chain.then(new NasAccessGroupSyncFlow(this, inv, map))
                .then(new NasFileSystemSyncFlow(this, inv, map))
                .then(new IdentityZoneSyncFlow(this, inv, map));

        // The caller's completion is used both as the handlers' parent backup and as their target.
        // Success reaches it from the done handler and fail from the error handler.
        chain.done(new SyncDoneHandler(this, completion, new AsyncBackup[0], completion))
                .error(new SyncErrorHandler(this, completion, new AsyncBackup[0], completion))
                .start();
    }
}
