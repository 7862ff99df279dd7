/*
 * Around-advice closure for the update callback. When proceeding, it takes the callback from
 * args[0] and the reply from state[1], then calls handleReply.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunNasMountTargetBase$14$ReplyClosure extends AroundClosure { public AliyunNasMountTargetBase$14$ReplyClosure(Object[] _dataObjects){super(_dataObjects);}
public Object run(Object[] args) { Object[] state = (Object[])this.state;
AliyunNasMountTargetBase$14.handleReply((AliyunNasMountTargetBase$14)args[0], (MessageReply)state[1]); return null;}
}
