// Stands in for the host's VoAspect (advice after a VO is constructed; nothing to do here).
package org.fenlario.header.vo;

public class VoAspect {
    private static final VoAspect INSTANCE = new VoAspect();

    public static VoAspect aspectOf() {
        return INSTANCE;
    }

    public void ajc$afterReturning$org_fenlario_header_vo_VoAspect$1$a91ebce5(Object vo) {
    }
}
