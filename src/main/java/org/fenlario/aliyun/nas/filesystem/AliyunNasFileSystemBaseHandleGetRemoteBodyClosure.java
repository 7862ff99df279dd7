/*
 * Wraps one handleGetRemoteBody call so around advice can run it with the captured base,
 * remote-get message and join point.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasFileSystemRemoteMsg;

public class AliyunNasFileSystemBaseHandleGetRemoteBodyClosure extends AroundClosure {
    public AliyunNasFileSystemBaseHandleGetRemoteBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] st = super.state;
        // Only the state array is read, and run returns null, so a proceeding advice receives no
        // value.
        AliyunNasFileSystemBase.handleGetRemoteBody((AliyunNasFileSystemBase)st[0],
                (APIGetAliyunNasFileSystemRemoteMsg)st[1], (JoinPoint)st[2]);
        return null;
    }
}
