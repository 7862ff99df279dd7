/*
 * Loads the access key and secret of the account flagged current for a given hybrid type. It
 * returns them in a map under the constant names that the clients' setAccessKey reads.
 */
package org.fenlario.aliyun.core;

import java.util.HashMap;
import java.util.Map;

import org.fenlario.core.Platform;
import org.fenlario.core.db.Q;
import org.fenlario.header.aliyun.AliyunErrors;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.hybrid.account.HybridAccountVO;
import org.fenlario.hybrid.account.HybridAccountVO_;
import org.fenlario.hybrid.core.HybridType;

public class AliyunPluginUtils extends AliyunUtils {
    public static Map<String, String> getKeyMapFromAccount(HybridType type) {
        Map<String, String> keyMap = new HashMap<>();
        HybridAccountVO vo = Q.New(HybridAccountVO.class).eq(HybridAccountVO_.current, "true").eq(HybridAccountVO_.type, type).find();
        // When no account matches, it throws an invalid API key error that names the type, so
        // callers never receive an empty map.
        if (vo == null) {
            throw new OperationFailureException(Platform.err(AliyunErrors.IN_VALID_ALIYUN_API_KEY, "no current used key/secret for %s!", type.toString()));
        }
        keyMap.put(AliyunPluginConstant.ALIYUN_KEY, vo.getAkey());
        keyMap.put(AliyunPluginConstant.ALIYUN_SECRET, vo.getSecret());
        return keyMap;
    }
}
