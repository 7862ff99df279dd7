/*
 * Drives the extension points by recursion over one shared iterator. Each success callback
 * advances to the next point, so points run strictly in order and never overlap. Every point
 * receives the same inventory and data map, so changes one point makes to the map are seen by the
 * points after it.
 */
package org.fenlario.aliyun.datacenter;

import java.util.Iterator;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.header.core.Completion;
import org.fenlario.header.datacenter.DataCenterExtensionPoint;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Hands a synced data center to every DataCenterExtensionPoint, one after another. The completion
 * succeeds once all of them have, or fails with the first failure.
 */
public class DataCenterEmitter {
    @Autowired
    private PluginRegistry pluginRgty;

    public void afterSyncDateCenter(DataCenterInventory inv, Map data, Completion completion) {
        afterSyncDataCenter(pluginRgty.getExtensionList(DataCenterExtensionPoint.class).iterator(), inv, data, completion);
    }

    private void afterSyncDataCenter(Iterator<DataCenterExtensionPoint> it, DataCenterInventory inv, Map data, Completion completion) {
        // An empty extension list succeeds at once; this branch also ends the chain after the last
        // point.
        if (!it.hasNext()) {
            completion.success();
            return;
        }
        it.next().afterSyncDataCenter(inv, data, new Completion(completion) {
            @Override
            public void success() {
                // Recursing here, inside the callback, is what keeps the next point from starting
                // before this one finishes.
                afterSyncDataCenter(it, inv, data, completion);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                // A failure stops the chain: the remaining points are never called.
                completion.fail(errorCode);
            }
        });
    }
}
