// Stands in for the host's PatternedSystemTag: a system tag format with {token} placeholders on one resource type.
package org.fenlario.tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.fenlario.core.db.Q;
import org.fenlario.core.db.SQL;
import org.fenlario.header.tag.SystemTagVO;
import org.fenlario.header.tag.SystemTagVO_;

public class PatternedSystemTag {
    protected final String tagFormat;
    protected final Class<?> resourceClass;

    public PatternedSystemTag(String tagFormat, Class<?> resourceClass) {
        this.tagFormat = tagFormat;
        this.resourceClass = resourceClass;
    }

    private static final Pattern TOKEN = Pattern.compile("\\{([^}]+)}");

    /**
     * The format as a regular expression with one named group per token.
     */
    private Pattern pattern() {
        StringBuilder re = new StringBuilder("^");
        Matcher m = TOKEN.matcher(tagFormat);
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(tagFormat.substring(last, m.start())));
            re.append("(?<").append(m.group(1)).append(">.+?)");
            last = m.end();
        }
        re.append(Pattern.quote(tagFormat.substring(last))).append("$");
        return Pattern.compile(re.toString());
    }

    String instantiateTag(Map<String, String> tokens) {
        Matcher m = TOKEN.matcher(tagFormat);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String v = tokens.get(m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(v == null ? "" : v));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    SystemTagVO findTag(String resourceUuid) {
        Pattern p = pattern();
        List<SystemTagVO> tags = Q.New(SystemTagVO.class).eq(SystemTagVO_.resourceUuid, resourceUuid).list();
        for (SystemTagVO t : tags) {
            if (p.matcher(t.getTag()).matches()) {
                return t;
            }
        }
        return null;
    }

    public SystemTagCreator newSystemTagCreator(String resourceUuid) {
        return new SystemTagCreator(this, resourceUuid);
    }

    public String getTokenByTag(String tag, String token) {
        Matcher m = pattern().matcher(tag);
        return m.matches() ? m.group(token) : null;
    }

    public String getTokenByResourceUuid(String resourceUuid, String token) {
        SystemTagVO t = findTag(resourceUuid);
        return t == null ? null : getTokenByTag(t.getTag(), token);
    }

    /**
     * The tags of this pattern on each of the resources that has one.
     */
    public Map<String, List<String>> getTags(List<String> resourceUuids) {
        Map<String, List<String>> ret = new HashMap<>();
        if (resourceUuids.isEmpty()) {
            return ret;
        }
        Pattern p = pattern();
        List<SystemTagVO> tags = Q.New(SystemTagVO.class).in(SystemTagVO_.resourceUuid, resourceUuids).list();
        for (SystemTagVO t : tags) {
            if (p.matcher(t.getTag()).matches()) {
                ret.computeIfAbsent(t.getResourceUuid(), k -> new ArrayList<>()).add(t.getTag());
            }
        }
        return ret;
    }

    public void deleteInherentTag(String resourceUuid, Class<?> resourceClass) {
        SystemTagVO t = findTag(resourceUuid);
        if (t != null && t.isInherent()) {
            SQL.New(SystemTagVO.class).eq(SystemTagVO_.uuid, t.getUuid()).hardDelete();
        }
    }

    /**
     * The tokens of each tag of this pattern on the resource.
     */
    public List<Map<String, String>> getTokensOfTagsByResourceUuid(String resourceUuid, Class<?> resourceClass) {
        List<Map<String, String>> ret = new ArrayList<>();
        Pattern p = pattern();
        List<String> names = new ArrayList<>();
        Matcher t = TOKEN.matcher(tagFormat);
        while (t.find()) {
            names.add(t.group(1));
        }
        for (SystemTagVO tag : Q.New(SystemTagVO.class).eq(SystemTagVO_.resourceUuid, resourceUuid).<SystemTagVO>list()) {
            Matcher m = p.matcher(tag.getTag());
            if (m.matches()) {
                Map<String, String> tokens = new HashMap<>();
                for (String name : names) {
                    tokens.put(name, m.group(name));
                }
                ret.add(tokens);
            }
        }
        return ret;
    }

    public String getTag(String resourceUuid) {
        SystemTagVO t = findTag(resourceUuid);
        return t == null ? null : t.getTag();
    }

    public void deleteInherentTag(String resourceUuid) {
        deleteInherentTag(resourceUuid, resourceClass);
    }
}
