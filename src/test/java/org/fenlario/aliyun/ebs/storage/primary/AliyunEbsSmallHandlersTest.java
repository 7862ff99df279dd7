/*
 * Checks that an EBS primary storage answers small host queries. Five message types only have to
 * get a reply through toPs. The encryption query must report false. A new snapshot's install path
 * must equal its volume's install path. A request to make an image cache from a volume must fail
 * with an error.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Arrays;

import com.google.gson.Gson;
import org.junit.Test;

import org.fenlario.aliyun.HostFixture;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotMsg;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotReply;
import org.fenlario.header.storage.primary.CheckSnapshotMsg;
import org.fenlario.header.storage.primary.CheckVolumeSnapshotOperationOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CreateImageCacheFromVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.GetPrimaryStorageResourceLocationMsg;
import org.fenlario.header.storage.primary.GetVolumeSnapshotEncryptedOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.GetVolumeSnapshotEncryptedOnPrimaryStorageReply;
import org.fenlario.header.storage.snapshot.ShrinkVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.storage.backup.imagestore.CleanImageMetaOnPrimaryStorageMsg;

import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageTest.env;
import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageTest.toPs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AliyunEbsSmallHandlersTest {
    @Test
    public void hostQueriesAreAnsweredByTheStorage() {
        // Only the primary storage uuid of the environment built by env(false) is used by this
        // test.
        String ps = env(false).ps;
        // Each class is built by Gson from JSON that holds only primaryStorageUuid, so every other
        // field keeps its default; the replies are not inspected here.
        for (Class<? extends NeedReplyMessage> type : Arrays.asList(ShrinkVolumeSnapshotOnPrimaryStorageMsg.class, CheckSnapshotMsg.class,
                GetPrimaryStorageResourceLocationMsg.class, CheckVolumeSnapshotOperationOnPrimaryStorageMsg.class, CleanImageMetaOnPrimaryStorageMsg.class)) {
            toPs(new Gson().fromJson(String.format("{\"primaryStorageUuid\":\"%s\"}", ps), type));
        }

        GetVolumeSnapshotEncryptedOnPrimaryStorageMsg emsg = new GetVolumeSnapshotEncryptedOnPrimaryStorageMsg();
        emsg.setPrimaryStorageUuid(ps);
        assertFalse(((GetVolumeSnapshotEncryptedOnPrimaryStorageReply) toPs(emsg)).isEncrypted());

        AskInstallPathForNewSnapshotMsg amsg = new AskInstallPathForNewSnapshotMsg();
        amsg.setPrimaryStorageUuid(ps);
        VolumeInventory vol = new VolumeInventory();
        vol.setInstallPath("ebs://" + ps + "/vol-v1;volumeId=v-1;zoneId=azone-1");
        amsg.setVolumeInventory(vol);
        assertEquals(vol.getInstallPath(), ((AskInstallPathForNewSnapshotReply) toPs(amsg)).getSnapshotInstallPath());

        // an image cache of this storage is the backup storage's snapshot, never made from a volume
        CreateImageCacheFromVolumeOnPrimaryStorageMsg cmsg = new CreateImageCacheFromVolumeOnPrimaryStorageMsg();
        cmsg.setPrimaryStorageUuid(ps);
        // This goes through HostFixture.send rather than toPs, so the failed reply comes back and
        // its error details can be checked.
        MessageReply r = HostFixture.send(cmsg, "storage.primary");
        assertTrue(r.getError().getDetails().contains("makes no image cache from a volume"));
    }
}
