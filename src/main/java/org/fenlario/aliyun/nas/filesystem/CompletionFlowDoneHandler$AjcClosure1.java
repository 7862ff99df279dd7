/*
 * Around closure that lets the async-backup advice proceed into handle_aroundBody0, which reports
 * success to the handler's completion.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class CompletionFlowDoneHandler$AjcClosure1 extends AroundClosure {
    public CompletionFlowDoneHandler$AjcClosure1(Object[] vals) {
        super(vals);
    }

    @Override
    public Object run(Object[] paramss) {
        Object[] state = super.state;
        // The handler comes from the run argument and the data map from state slot 1.
        CompletionFlowDoneHandler.handle_aroundBody0((CompletionFlowDoneHandler) paramss[0], (Map) state[1]);
        return null;
    }
}
