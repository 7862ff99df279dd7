// Stands in for the host's PatternedSystemTag: a system tag format with {token} placeholders on one resource type.
package org.fenlario.tag;

public class PatternedSystemTag {
    protected final String tagFormat;
    protected final Class<?> resourceClass;

    public PatternedSystemTag(String tagFormat, Class<?> resourceClass) {
        this.tagFormat = tagFormat;
        this.resourceClass = resourceClass;
    }

    public SystemTagCreator newSystemTagCreator(String resourceUuid) {
        return new SystemTagCreator(this, resourceUuid);
    }
}
