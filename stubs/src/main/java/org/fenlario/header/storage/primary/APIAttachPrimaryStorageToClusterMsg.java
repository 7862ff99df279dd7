// Stands in for the host's APIAttachPrimaryStorageToClusterMsg: attaches a primary storage to a cluster.
package org.fenlario.header.storage.primary;

import org.fenlario.header.cluster.ClusterVO;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.springframework.http.HttpMethod;

@RestRequest(path = "/clusters/{clusterUuid}/primary-storage/{primaryStorageUuid}", method = HttpMethod.POST, responseClass = APIAttachPrimaryStorageToClusterEvent.class)
public class APIAttachPrimaryStorageToClusterMsg extends APIMessage implements PrimaryStorageMessage {
    @APIParam(resourceType = ClusterVO.class)
    private String clusterUuid;
    @APIParam(resourceType = PrimaryStorageVO.class)
    private String primaryStorageUuid;

    public String getClusterUuid() {
        return clusterUuid;
    }

    public void setClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }

    public String getPrimaryStorageUuid() {
        return primaryStorageUuid;
    }

    public void setPrimaryStorageUuid(String primaryStorageUuid) {
        this.primaryStorageUuid = primaryStorageUuid;
    }
}
