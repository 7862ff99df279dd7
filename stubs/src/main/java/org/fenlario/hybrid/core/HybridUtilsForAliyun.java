// Stands in for the host's HybridUtilsForAliyun: data center, hybrid account and OSS bucket look-ups, and cloud time strings parsed to timestamps.
package org.fenlario.hybrid.core;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.fenlario.core.db.Q;
import org.fenlario.header.aliyun.oss.OssBucketVO;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.exception.CloudRuntimeException;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.hybrid.account.HybridAccountVO;
import org.fenlario.hybrid.account.HybridAccountVO_;

public class HybridUtilsForAliyun {
    public static String getRegionIdFromDcUuid(String dcUuid) {
        DataCenterVO dc = Q.New(DataCenterVO.class).eq(ResourceVO_.uuid, dcUuid).find();
        return dc == null ? null : dc.getRegionId();
    }

    /**
     * The key id of the account's current key pair of that type, or null when it has none.
     */
    public static String getAkeyFromAccountUuid(String accountUuid, HybridType type) {
        HybridAccountVO vo = Q.New(HybridAccountVO.class).eq(HybridAccountVO_.accountUuid, accountUuid)
                .eq(HybridAccountVO_.type, type).eq(HybridAccountVO_.current, "true").find();
        return vo == null ? null : vo.getAkey();
    }

    public static String getRegionIdFromOssBucket(String ossBucketUuid) {
        OssBucketVO vo = Q.New(OssBucketVO.class).eq(ResourceVO_.uuid, ossBucketUuid).find();
        return vo == null ? null : vo.getRegionId();
    }

    public static Timestamp fmtTime(String time, String pattern) {
        try {
            return new Timestamp(new SimpleDateFormat(pattern).parse(time).getTime());
        } catch (ParseException e) {
            throw new CloudRuntimeException(String.format("cannot parse time[%s] with pattern[%s]", time, pattern), e);
        }
    }
}
