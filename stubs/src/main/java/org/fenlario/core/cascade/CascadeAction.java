// Stands in for the host's CascadeAction: what a cascade does (its code) and which resources started it.
package org.fenlario.core.cascade;

import java.util.Arrays;

public class CascadeAction {
    private String actionCode;
    private String parentIssuer;
    private Object parentIssuerContext;

    public String getActionCode() {
        return actionCode;
    }

    public CascadeAction setActionCode(String actionCode) {
        this.actionCode = actionCode;
        return this;
    }

    public boolean isActionCode(String... codes) {
        return Arrays.asList(codes).contains(actionCode);
    }

    public String getParentIssuer() {
        return parentIssuer;
    }

    public CascadeAction setParentIssuer(String parentIssuer) {
        this.parentIssuer = parentIssuer;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParentIssuerContext() {
        return (T) parentIssuerContext;
    }

    public CascadeAction setParentIssuerContext(Object parentIssuerContext) {
        this.parentIssuerContext = parentIssuerContext;
        return this;
    }

    public CascadeAction copy() {
        CascadeAction action = new CascadeAction();
        copyTo(action);
        return action;
    }

    private String rootIssuer;
    private Object rootIssuerContext;
    private boolean fullTraverse;

    public String getRootIssuer() {
        return rootIssuer;
    }

    public CascadeAction setRootIssuer(String rootIssuer) {
        this.rootIssuer = rootIssuer;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T getRootIssuerContext() {
        return (T) rootIssuerContext;
    }

    public CascadeAction setRootIssuerContext(Object rootIssuerContext) {
        this.rootIssuerContext = rootIssuerContext;
        return this;
    }

    public boolean isFullTraverse() {
        return fullTraverse;
    }

    public CascadeAction setFullTraverse(boolean fullTraverse) {
        this.fullTraverse = fullTraverse;
        return this;
    }

    protected void copyTo(CascadeAction action) {
        action.setActionCode(actionCode).setParentIssuer(parentIssuer).setParentIssuerContext(parentIssuerContext)
                .setRootIssuer(rootIssuer).setRootIssuerContext(rootIssuerContext).setFullTraverse(fullTraverse);
    }
}
