/*
 * Wraps one handleCreateBody call for an APICreateAliyunNasFileSystemMsg so around advice can run
 * it on proceed.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasFileSystemMsg;

public class AliyunNasFileSystemBaseHandleCreateBodyClosure extends AroundClosure {
    public AliyunNasFileSystemBaseHandleCreateBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] st = super.state;
        // The state has three slots here (base, message, join point) and no completion.
        AliyunNasFileSystemBase.handleCreateBody((AliyunNasFileSystemBase)st[0],
                (APICreateAliyunNasFileSystemMsg)st[1], (JoinPoint)st[2]);
        return null;
    }
}
