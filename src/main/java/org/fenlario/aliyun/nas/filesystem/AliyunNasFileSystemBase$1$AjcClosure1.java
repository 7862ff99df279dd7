/*
 * Lets around advice proceed into AliyunNasFileSystemBase$1.run_aroundBody0. The callback comes
 * from index 0 of the array given to run, and the reply from index 1 of the state stored at
 * construction.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class AliyunNasFileSystemBase$1$AjcClosure1 extends AroundClosure {
    public AliyunNasFileSystemBase$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasFileSystemBase$1.run_aroundBody0((AliyunNasFileSystemBase$1)args[0], (MessageReply)state[1]);
        return null;
    }
}
