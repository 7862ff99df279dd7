/*
 * No-rollback workflow step that runs after a host connects. It asks the factory to install TDC on
 * the host for an Aliyun EBS primary storage of the host's cluster. The step ends through a
 * Completion that drives the FlowTrigger.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.vo.ResourceVO;

class AliyunEbsPrimaryStorageFactory$4 extends NoRollbackFlow {
    String __name__;
    final AliyunEbsPrimaryStorageFactory factory;
    private final HostInventory host;
    private final List<PrimaryStorageVO> pss;

    AliyunEbsPrimaryStorageFactory$4(AliyunEbsPrimaryStorageFactory factory, List<PrimaryStorageVO> list, HostInventory host) {
        super();
        this.factory = factory;
        this.pss = list;
        this.host = host;
        // The step name lists every storage uuid; for example, uuids a and b give
        // connect-host-to-aliyun-ebs-ps-[a, b].
        this.__name__ = String.format("connect-host-to-aliyun-ebs-ps-%s", list.stream().map(ResourceVO::getUuid).collect(Collectors.toList()));
    }

    public void run(final FlowTrigger trigger, Map data) {
        // Only the first storage in the list is passed on. The factory builds this step only when
        // the list is not empty, so get(0) has an element.
        AliyunEbsPrimaryStorageFactory.access$2(this.factory, this.host, ((PrimaryStorageVO)this.pss.get(0)).getUuid(),
                new AliyunEbsPrimaryStorageFactory$4$1(this, trigger, new AsyncBackup[0], trigger));
    }
}
