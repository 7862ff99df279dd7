/*
 * Built by AliyunNasEmitter.syncAliyunNasFileSystem with slots holding the emitter, inv, data,
 * completion and the join point. run casts them back, runs the static file-system body and returns
 * null.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.datacenter.DataCenterInventory;

public class AliyunNasEmitter$AjcClosure1 extends AroundClosure {
    public AliyunNasEmitter$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasEmitter.syncAliyunNasFileSystem_aroundBody0((AliyunNasEmitter) state[0], (DataCenterInventory) state[1], (Map) state[2], (Completion) state[3], (JoinPoint) state[4]);
        return null;
    }
}
