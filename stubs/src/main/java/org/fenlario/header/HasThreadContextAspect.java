// Stands in for the host's HasThreadContextAspect (after-advice on construction that captures the thread context; this stand-in keeps none).
package org.fenlario.header;

public class HasThreadContextAspect {
    private static final HasThreadContextAspect INSTANCE = new HasThreadContextAspect();

    public static HasThreadContextAspect aspectOf() {
        return INSTANCE;
    }

    public void ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(Object target) {
    }
}
