/*
 * Lets an AspectJ around advice proceed into handle_aroundBody4: the constructor keeps the
 * captured arguments, and run unpacks them and forwards them.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.APIAddAliyunNasFileSystemMsg;

public class AliyunNasFileSystemBase$AjcClosure5 extends AroundClosure {

    public AliyunNasFileSystemBase$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fixed: the target is at 0, the message at 1 and the join point at 2;
        // run returns null because the body yields nothing.
        AliyunNasFileSystemBase ajc$this = (AliyunNasFileSystemBase) state[0];
        APIAddAliyunNasFileSystemMsg msg = (APIAddAliyunNasFileSystemMsg) state[1];
        JoinPoint jp = (JoinPoint) state[2];
        AliyunNasFileSystemBase.handle_aroundBody4(ajc$this, msg, jp);
        return null;
    }
}
