// Stands in for the host's CascadeFacade: runs an action down the graph of cascade extensions, each resource's children before the resource itself.
package org.fenlario.core.cascade;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

public class CascadeFacade {
    @Autowired
    private PluginRegistry pluginRgty;

    public void asyncCascade(String code, String issuer, Object context, Completion completion) {
        asyncCascade(new CascadeAction().setActionCode(code).setParentIssuer(issuer).setParentIssuerContext(context), completion);
    }

    /**
     * Same as asyncCascade: the issuer's own extension runs too, after its children.
     */
    public void asyncCascadeFull(String code, String issuer, Object context, Completion completion) {
        asyncCascade(code, issuer, context, completion);
    }

    /**
     * Runs the action down the extensions under the issuer (action.getParentIssuer()), each
     * resource's children before the resource, then on the issuer's own extensions.
     */
    public void asyncCascade(CascadeAction action, Completion completion) {
        List<AbstractAsyncCascadeExtension> own = new ArrayList<>();
        for (AbstractAsyncCascadeExtension ext : pluginRgty.getExtensionList(AbstractAsyncCascadeExtension.class)) {
            if (action.getParentIssuer().equals(ext.getCascadeResourceName())) {
                own.add(ext);
            }
        }
        cascadeDown(action, new Completion(completion) {
            @Override
            public void success() {
                runEach(own.iterator(), action, completion);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }

    private void cascadeDown(CascadeAction action, Completion completion) {
        List<AbstractAsyncCascadeExtension> children = new ArrayList<>();
        for (AbstractAsyncCascadeExtension ext : pluginRgty.getExtensionList(AbstractAsyncCascadeExtension.class)) {
            if (ext.getEdgeNames().contains(action.getParentIssuer())) {
                children.add(ext);
            }
        }
        cascadeChildren(children.iterator(), action, completion);
    }

    private void cascadeChildren(Iterator<AbstractAsyncCascadeExtension> it, CascadeAction action, Completion completion) {
        if (!it.hasNext()) {
            completion.success();
            return;
        }
        AbstractAsyncCascadeExtension ext = it.next();
        Completion next = new Completion(completion) {
            @Override
            public void success() {
                cascadeChildren(it, action, completion);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        };
        Completion self = new Completion(completion) {
            @Override
            public void success() {
                ext.asyncCascade(action, next);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        };
        CascadeAction childAction = ext.createActionForChildResource(action);
        if (childAction == null) {
            self.success();
        } else {
            cascadeDown(childAction, self);
        }
    }

    private void runEach(Iterator<AbstractAsyncCascadeExtension> it, CascadeAction action, Completion completion) {
        if (!it.hasNext()) {
            completion.success();
            return;
        }
        it.next().asyncCascade(action, new Completion(completion) {
            @Override
            public void success() {
                runEach(it, action, completion);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }
}
