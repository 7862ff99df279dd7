// Stands in for the host's SystemTagCreator: writes one patterned system tag on a resource into the tag table.
package org.fenlario.tag;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;

import org.fenlario.core.Platform;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.tag.SystemTagVO;

@Configurable
public class SystemTagCreator {
    private static final Pattern TOKEN = Pattern.compile("\\{([^}]+)\\}");

    public boolean inherent;
    public boolean recreate;

    @Autowired
    private DatabaseFacade dbf;
    private final PatternedSystemTag systemTag;
    private final String resourceUuid;
    private String tag;

    SystemTagCreator(PatternedSystemTag systemTag, String resourceUuid) {
        this.systemTag = systemTag;
        this.resourceUuid = resourceUuid;
        AnnotationBeanConfigurerAspect.aspectOf().configureBean(this);
    }

    /**
     * Fills each {token} of the tag format with the value given for it.
     */
    public void setTagByTokens(Map tokens) {
        Matcher m = TOKEN.matcher(systemTag.tagFormat);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(tokens.get(m.group(1)))));
        }
        m.appendTail(sb);
        tag = sb.toString();
    }

    /**
     * With recreate, the resource's earlier tags of the same format are removed first.
     */
    public SystemTagVO create() {
        if (recreate) {
            Pattern format = Pattern.compile(String.join(".*", quoteParts(systemTag.tagFormat)));
            List<SystemTagVO> old = dbf.inTransaction(() -> dbf.getEntityManager()
                    .createQuery("select t from SystemTagVO t where t.resourceUuid = :uuid", SystemTagVO.class)
                    .setParameter("uuid", resourceUuid).getResultList());
            for (SystemTagVO t : old) {
                if (format.matcher(t.getTag()).matches()) {
                    dbf.removeByPrimaryKey(t.getUuid(), SystemTagVO.class);
                }
            }
        }
        SystemTagVO vo = new SystemTagVO();
        vo.setUuid(Platform.getUuid());
        vo.setResourceUuid(resourceUuid);
        vo.setResourceType(systemTag.resourceClass.getSimpleName());
        vo.setTag(tag);
        vo.setInherent(inherent);
        return dbf.persistAndRefresh(vo);
    }

    private static String[] quoteParts(String format) {
        String[] parts = TOKEN.split(format, -1);
        for (int i = 0; i < parts.length; i++) {
            parts[i] = Pattern.quote(parts[i]);
        }
        return parts;
    }
}
