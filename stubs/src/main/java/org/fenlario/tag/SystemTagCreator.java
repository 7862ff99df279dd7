// Stands in for the host's SystemTagCreator: writes one system tag of a pattern on a resource, its tokens filled in.
package org.fenlario.tag;

import java.util.HashMap;
import java.util.Map;

import org.fenlario.core.Platform;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.SQL;
import org.fenlario.header.tag.SystemTagVO;
import org.fenlario.header.tag.SystemTagVO_;

public class SystemTagCreator {
    public boolean inherent;
    public boolean recreate;
    public boolean unique = true;
    private final PatternedSystemTag systemTag;
    private final String resourceUuid;
    private final Map<String, String> tokens = new HashMap<>();

    SystemTagCreator(PatternedSystemTag systemTag, String resourceUuid) {
        this.systemTag = systemTag;
        this.resourceUuid = resourceUuid;
    }

    public SystemTagCreator setTagByTokens(Map<String, ?> tokens) {
        tokens.forEach((k, v) -> this.tokens.put(k, String.valueOf(v)));
        return this;
    }

    /**
     * With recreate, a tag of the same pattern on the resource is replaced; without it, an existing
     * one is kept.
     */
    public SystemTagVO create() {
        String tag = systemTag.instantiateTag(tokens);
        SystemTagVO old = systemTag.findTag(resourceUuid);
        if (old != null) {
            if (!recreate) {
                return old;
            }
            SQL.New(SystemTagVO.class).eq(SystemTagVO_.uuid, old.getUuid()).hardDelete();
        }
        SystemTagVO vo = new SystemTagVO();
        vo.setUuid(Platform.getUuid());
        vo.setResourceUuid(resourceUuid);
        vo.setResourceType(systemTag.resourceClass.getSimpleName());
        vo.setTag(tag);
        vo.setInherent(inherent);
        vo.setType("System");
        return DatabaseFacade.current().persistAndRefresh(vo);
    }
}
