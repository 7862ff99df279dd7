package org.fenlario.aliyun.identityzone;

import java.util.Iterator;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.header.core.Completion;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.identityzone.IdentityZoneExtensionPoint;

/**
 * Asks every IdentityZoneExtensionPoint, one after another, to sync the identity zones of a data
 * center. The completion succeeds once all of them have, or fails with the first failure.
 */
public class IdentityZoneEmitter {
    @Autowired
    private PluginRegistry pluginRgty;

    public void syncIdentityZone(DataCenterInventory inv, Map data, Completion completion) {
        syncIdentityZone(pluginRgty.getExtensionList(IdentityZoneExtensionPoint.class).iterator(), inv, data, completion);
    }

    private void syncIdentityZone(Iterator<IdentityZoneExtensionPoint> it, DataCenterInventory inv, Map data, Completion completion) {
        if (!it.hasNext()) {
            completion.success();
            return;
        }
        it.next().syncIz(inv, data, new Completion(completion) {
            @Override
            public void success() {
                syncIdentityZone(it, inv, data, completion);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }
}
