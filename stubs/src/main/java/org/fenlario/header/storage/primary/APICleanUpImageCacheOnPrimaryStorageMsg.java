// Stands in for the host's APICleanUpImageCacheOnPrimaryStorageMsg: deletes the image caches no image uses any more.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.rest.RestRequest;
import org.springframework.http.HttpMethod;

@RestRequest(path = "/primary-storage/{uuid}/actions", method = HttpMethod.PUT, responseClass = APICleanUpImageCacheOnPrimaryStorageEvent.class, isAction = true)
public class APICleanUpImageCacheOnPrimaryStorageMsg extends APIMessage implements PrimaryStorageMessage {
    @APIParam(resourceType = PrimaryStorageVO.class)
    private String uuid;
    @Override
    public String getPrimaryStorageUuid() {
        return uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
