// Stands in for the host's DataCenterSystemTags: the system tags of data centers.
package org.fenlario.hybrid.datacenter;

import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.tag.TagDefinition;
import org.fenlario.tag.PatternedSystemTag;

@TagDefinition
public class DataCenterSystemTags {
    public static final String HYBRID_ACCOUNT_KEY_TOKEN = "hybridAccountKey";
    public static PatternedSystemTag HYBRID_ACCOUNT_KEY = new PatternedSystemTag(
            String.format("hybridAccountKey::{%s}", HYBRID_ACCOUNT_KEY_TOKEN), DataCenterVO.class);
}
