// Stands in for the host's PassMaskWordsAspect (after-advice that masks passwords in logs; nothing to mask here).
package org.fenlario.header;

public class PassMaskWordsAspect {
    private static final PassMaskWordsAspect INSTANCE = new PassMaskWordsAspect();

    public static PassMaskWordsAspect aspectOf() {
        return INSTANCE;
    }

    public void ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(Object target) {
    }
}
