// Stands in for the host's ImageCacheCleaner: deletes, on each primary storage of one type, the image caches whose image is gone.
package org.fenlario.storage.primary;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.asyncbatch.While;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.db.SQL;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NopeCompletion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ImageCacheVO;
import org.fenlario.header.storage.primary.ImageCacheVO_;
import org.fenlario.header.storage.primary.PrimaryStorageAO_;
import org.fenlario.header.storage.primary.PrimaryStorageConstant;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public abstract class ImageCacheCleaner {
    private static final CLogger logger = Utils.getLogger(ImageCacheCleaner.class);

    @Autowired
    protected DatabaseFacade dbf;
    @Autowired
    protected CloudBus bus;

    protected abstract String getPrimaryStorageType();

    /**
     * One clean-up pass over every primary storage of the type.
     */
    protected void startGC() {
        List<String> psUuids = Q.New(PrimaryStorageVO.class).select(ResourceVO_.uuid)
                .eq(PrimaryStorageAO_.type, getPrimaryStorageType()).listValues();
        for (String psUuid : psUuids) {
            cleanup(psUuid, new NopeCompletion());
        }
    }

    /**
     * Sends a DeleteImageCacheOnPrimaryStorageMsg for each cache of the storage whose image row is
     * gone, one after another; a cache row is removed once its storage has deleted it. The first
     * failure is reported after all were tried.
     */
    void cleanup(String psUuid, Completion completion) {
        List<ImageCacheVO> stale = SQL.New("select c from ImageCacheVO c where c.primaryStorageUuid = :psUuid" +
                " and c.imageUuid not in (select i.uuid from ImageVO i)", ImageCacheVO.class)
                .param("psUuid", psUuid).list();
        new While<>(stale).each((cache, c) -> {
            DeleteImageCacheOnPrimaryStorageMsg msg = new DeleteImageCacheOnPrimaryStorageMsg();
            msg.setPrimaryStorageUuid(psUuid);
            msg.setImageUuid(cache.getImageUuid());
            msg.setInstallPath(cache.getInstallUrl());
            bus.makeTargetServiceIdByResourceUuid(msg, PrimaryStorageConstant.SERVICE_ID, psUuid);
            bus.send(msg, new CloudBusCallBack(c) {
                @Override
                public void run(MessageReply reply) {
                    if (reply.isSuccess()) {
                        SQL.New(ImageCacheVO.class).eq(ImageCacheVO_.id, cache.getId()).hardDelete();
                    } else {
                        logger.warn(String.format("failed to delete the image cache[%s] on primary storage[uuid:%s]: %s",
                                cache.getInstallUrl(), psUuid, reply.getError()));
                        c.addError(reply.getError());
                    }
                    c.done();
                }
            });
        }).run(new WhileDoneCompletion(completion) {
            @Override
            public void done(ErrorCodeList errorCodeList) {
                if (errorCodeList.getCauses().isEmpty()) {
                    completion.success();
                } else {
                    completion.fail(errorCodeList.getCauses().get(0));
                }
            }
        });
    }
}
