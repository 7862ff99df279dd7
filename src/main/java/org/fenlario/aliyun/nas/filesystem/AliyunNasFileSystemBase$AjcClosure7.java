/*
 * Lets an AspectJ around advice proceed into updateNas_aroundBody6, passing the file system id and
 * completion kept from the intercepted call.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunNasFileSystemBase$AjcClosure7 extends AroundClosure {

    public AliyunNasFileSystemBase$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // This closure uses four slots: target, id, completion and join point; the body reports
        // through the completion, so run itself returns null.
        AliyunNasFileSystemBase ajc$this = (AliyunNasFileSystemBase) state[0];
        String cloudFileSystemId = (String) state[1];
        Completion completion = (Completion) state[2];
        JoinPoint jp = (JoinPoint) state[3];
        AliyunNasFileSystemBase.updateNas_aroundBody6(ajc$this, cloudFileSystemId, completion, jp);
        return null;
    }
}
