/*
 * Around closure that calls GetAccessRuleCallBack.runBody with the callback from run's args[0] and
 * the reply from state[1] of the array built in run.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class GetAccessRuleCallBackClosure extends AroundClosure {
    public GetAccessRuleCallBackClosure(Object[] state) {
        super(state);
    }
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        GetAccessRuleCallBack.runBody(((GetAccessRuleCallBack)args[0]),((MessageReply)state[1]));
        return null;
    }
}
