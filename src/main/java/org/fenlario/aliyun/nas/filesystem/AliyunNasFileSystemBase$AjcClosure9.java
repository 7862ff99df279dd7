/*
 * Lets an AspectJ around advice proceed into handle_aroundBody8 with the update message kept from
 * the intercepted call.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.nas.APIUpdateNasFileSystemMsg;

public class AliyunNasFileSystemBase$AjcClosure9 extends AroundClosure {

    public AliyunNasFileSystemBase$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Uses the same slot order as the add handler's closure: target, then message, then join
        // point at 2.
        AliyunNasFileSystemBase ajc$this = (AliyunNasFileSystemBase) state[0];
        APIUpdateNasFileSystemMsg msg = (APIUpdateNasFileSystemMsg) state[1];
        JoinPoint jp = (JoinPoint) state[2];
        AliyunNasFileSystemBase.handle_aroundBody8(ajc$this, msg, jp);
        return null;
    }
}
