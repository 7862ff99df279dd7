// Stands in for the host's DataCenterFactory: makes the data center objects of its hybrid types.
package org.fenlario.header.datacenter;

import java.util.List;

import org.fenlario.hybrid.core.HybridType;

public interface DataCenterFactory {
    List<HybridType> getTypes();

    DataCenterVO createDataCenter(DataCenterVO vo, APIAddDataCenterFromRemoteMsg msg);

    DataCenter getDataCenter(DataCenterVO vo);

    DataCenter getDataCenter();
}
