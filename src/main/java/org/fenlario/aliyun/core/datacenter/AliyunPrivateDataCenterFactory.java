/*
 * Maps three hybrid types onto a single data center implementation, AliyunPrivateDataCenterBase.
 * Each request builds a new base object, either around an existing record or empty. Creation hands
 * the add message to that object to handle.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.datacenter.APIAddDataCenterFromRemoteMsg;
import org.fenlario.header.datacenter.DataCenter;
import org.fenlario.header.datacenter.DataCenterFactory;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.hybrid.core.HybridType;

import static org.fenlario.utils.CollectionDSL.list;

@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public class AliyunPrivateDataCenterFactory implements DataCenterFactory {
    @Autowired
    private DatabaseFacade dbf;

    @Override
    public List<HybridType> getTypes() {
        // All three types resolve to the same data center class, so a lookup by type returns this
        // factory for EBS and NAS as well as private Aliyun.
        return list(HybridType.privateAliyun, HybridType.AliyunEBS, HybridType.AliyunNAS);
    }

    @Override
    public DataCenterVO createDataCenter(DataCenterVO vo, APIAddDataCenterFromRemoteMsg msg) {
        vo.setDcType(vo.getDcType());
        DataCenter dataCenter = getDataCenter(vo);
        // The vo passed in is returned as is; all handling of msg is left to the base object built
        // around it.
        dataCenter.handleMessage(msg);
        return vo;
    }

    @Override
    public DataCenter getDataCenter(DataCenterVO vo) {
        return new AliyunPrivateDataCenterBase(vo);
    }

    @Override
    public DataCenter getDataCenter() {
        return new AliyunPrivateDataCenterBase();
    }
}
